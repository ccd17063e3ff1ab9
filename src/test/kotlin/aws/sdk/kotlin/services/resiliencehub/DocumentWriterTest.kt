/*
 * Checks that the serialize*Document functions, run through writeDocument, produce exact compact
 * JSON strings. Because whole strings are compared, member order matters, and that order is fixed
 * by each serializer, not by the order the builder block sets members. The second test shows that
 * unset optional members are left out, while an empty list and an empty nested structure are still
 * written.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.*
import aws.sdk.kotlin.services.resiliencehub.serde.*
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals

class DocumentWriterTest {
    /**
     * Each structure is given every member once, so all members appear in the output.
     */
    @Test fun writesEachStructureWithAllMembers() {
        assertEquals("""{"field":"score","operator":"GreaterThen","value":"50"}""",
            writeDocument(Condition { field = "score"; operator = ConditionOperatorType.GreaterThen; value = "50" }, ::serializeConditionDocument))
        assertEquals("""{"name":"cost","aggregation":"Sum"}""",
            writeDocument(Field { name = "cost"; aggregation = FieldAggregationType.fromValue("Sum") }, ::serializeFieldDocument))
        // A false Boolean is written out rather than dropped.
        assertEquals("""{"field":"cost","ascending":false}""",
            writeDocument(Sort { field = "cost"; ascending = false }, ::serializeSortDocument))
        // The builder sets rpoInSecs first, yet rtoInSecs is written first, which shows that
        // output order comes from the serializer.
        assertEquals("""{"rtoInSecs":3600,"rpoInSecs":300}""",
            writeDocument(FailurePolicy { rpoInSecs = 300; rtoInSecs = 3600 }, ::serializeFailurePolicyDocument))
        // Member order here is identifier, type, awsRegion, awsAccountId.
        assertEquals("""{"identifier":"arn:res","type":"Arn","awsRegion":"eu-west-1","awsAccountId":"111122223333"}""",
            writeDocument(PhysicalResourceId {
                identifier = "arn:res"; type = PhysicalIdentifierType.fromValue("Arn"); awsRegion = "eu-west-1"; awsAccountId = "111122223333"
            }, ::serializePhysicalResourceIdDocument))
        assertEquals("""{"type":"RoleBased","invokerRoleName":"inv","crossAccountRoleArns":["arn:r1","arn:r2"]}""",
            writeDocument(PermissionModel {
                type = PermissionModelType.fromValue("RoleBased"); invokerRoleName = "inv"; crossAccountRoleArns = listOf("arn:r1", "arn:r2")
            }, ::serializePermissionModelDocument))
        assertEquals("""{"identifier":"id","logicalStackName":"ls","resourceGroupName":"rg","terraformSourceName":"tf","eksSourceName":"eks"}""",
            writeDocument(LogicalResourceId {
                identifier = "id"; logicalStackName = "ls"; resourceGroupName = "rg"; terraformSourceName = "tf"; eksSourceName = "eks"
            }, ::serializeLogicalResourceIdDocument))
        // The nested item structure is written inline between referenceId and excluded, with its
        // own members in serializer order.
        assertEquals("""{"entryId":"e1","referenceId":"r1","item":{"resourceId":"res","targetAccountId":"111122223333",""" +
            """"targetRegion":"us-east-1"},"excluded":true,"appComponentId":"c1","excludeReason":"AlreadyImplemented"}""",
            writeDocument(UpdateRecommendationStatusRequestEntry {
                entryId = "e1"; referenceId = "r1"; excluded = true; appComponentId = "c1"
                excludeReason = ExcludeRecommendationReason.fromValue("AlreadyImplemented")
                item { resourceId = "res"; targetAccountId = "111122223333"; targetRegion = "us-east-1" }
            }, ::serializeUpdateRecommendationStatusRequestEntryDocument))
    }

    /**
     * Null optional members produce no key at all rather than a JSON null.
     */
    @Test fun absentOptionalsLeftOutEmptyListWritten() {
        assertEquals("""{"field":"f","operator":"Equals"}""",
            writeDocument(Condition { field = "f"; operator = ConditionOperatorType.Equals }, ::serializeConditionDocument))
        assertEquals("""{"name":"n"}""", writeDocument(Field { name = "n" }, ::serializeFieldDocument))
        assertEquals("""{"field":"f"}""", writeDocument(Sort { field = "f" }, ::serializeSortDocument))
        assertEquals("""{"identifier":"i","type":"Native"}""",
            writeDocument(PhysicalResourceId { identifier = "i"; type = PhysicalIdentifierType.fromValue("Native") }, ::serializePhysicalResourceIdDocument))
        // An empty but non-null list is still written, as [].
        assertEquals("""{"type":"LegacyIAMUser","crossAccountRoleArns":[]}""",
            writeDocument(PermissionModel { type = PermissionModelType.fromValue("LegacyIAMUser"); crossAccountRoleArns = emptyList() },
                ::serializePermissionModelDocument))
        assertEquals("""{"identifier":"i"}""", writeDocument(LogicalResourceId { identifier = "i" }, ::serializeLogicalResourceIdDocument))
        // excluded = false is still written, and item {} yields an empty object, so only null
        // members are left out.
        assertEquals("""{"entryId":"e","referenceId":"r","item":{},"excluded":false}""",
            writeDocument(UpdateRecommendationStatusRequestEntry { entryId = "e"; referenceId = "r"; excluded = false; item {} },
                ::serializeUpdateRecommendationStatusRequestEntryDocument))
    }
}
