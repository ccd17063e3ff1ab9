/*
 * Checks generated enum classes. values() lists the known variants in order, fromValue returns the
 * same instance for each known string, and value and toString both give that string. Any other
 * string becomes an SdkUnknown that keeps its text and compares equal by value.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.*
import kotlin.test.assertEquals
import kotlin.test.assertSame
import org.junit.jupiter.api.Test

class EnumTest {
    @Test
    fun knownValuesRoundTripAndOtherStringsStayUnknown() {
        val statuses = RecommendationStatus.values()
        // The known values are asserted in alphabetical order.
        assertEquals(listOf("Excluded", "Implemented", "Inactive", "NotImplemented"), statuses.map { it.value })
        // assertSame shows that fromValue returns the existing variant, not a new object.
        statuses.forEach { assertSame(it, RecommendationStatus.fromValue(it.value)); assertEquals(it.value, it.toString()) }
        val operators = ConditionOperatorType.values()
        assertEquals(listOf("Equals", "GreaterOrEquals", "GreaterThen", "LessOrEquals", "LessThen", "NotEquals"), operators.map { it.value })
        operators.forEach { assertSame(it, ConditionOperatorType.fromValue(it.value)); assertEquals(it.value, it.toString()) }

        // Matching is case-sensitive; anything else keeps its text as an SdkUnknown that compares by value.
        val excluded = RecommendationStatus.fromValue("excluded")
        assertEquals(RecommendationStatus.SdkUnknown("excluded"), excluded)
        assertEquals("excluded", excluded.value)
        // Unlike known variants, toString on an unknown wraps the text in SdkUnknown(...).
        assertEquals("SdkUnknown(excluded)", excluded.toString())
        assertEquals(ConditionOperatorType.SdkUnknown("equals"), ConditionOperatorType.fromValue("equals"))

        // The new enums know no values yet and keep every string.
        assertEquals(AssessmentStatus.SdkUnknown("Success"), AssessmentStatus.fromValue("Success"))
        // values() never includes SdkUnknown, so an enum with no known variants gives an empty
        // list.
        assertEquals(emptyList(), AssessmentStatus.values())
    }
}
