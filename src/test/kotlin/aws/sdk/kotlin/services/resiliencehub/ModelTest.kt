/*
 * Checks that generated model classes behave as values. A builder block creates them, and copy
 * with a block changes single members. equals, hashCode and toString must each change when any one
 * member changes. Sensitive tags are masked in toString but still count for equality. Every
 * required member is rejected with IllegalArgumentException when missing, both on first build and
 * on copy. Enum members use SdkUnknown values, so the fixtures rely only on value equality.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import org.junit.jupiter.api.Test

class ModelTest {
    /**
     * Epoch second 1 prints as "1970-01-01T00:00:01Z" in toString.
     */
    private val t = Instant.fromEpochSeconds(1)
    /**
     * d and cs are SdkUnknown values and compare by their text.
     */
    private val d = DisruptionType.SdkUnknown("Software")
    private val cs = ComplianceStatus.SdkUnknown("PolicyMet")

    /** [a] equals its empty-block copy; each edit (one member changed through copy) changes equals, hashCode and toString. */
    private fun <T : Any, B> laws(a: T, copy: (B.() -> Unit) -> T, vararg edits: B.() -> Unit) {
        // A copy with an empty block must equal the original in all three respects.
        val same = copy {}
        assertEquals(a, same); assertEquals(a.hashCode(), same.hashCode()); assertEquals(a.toString(), same.toString())
        // Each edit must really change the value. Optional members that are set are edited to
        // null, and required ones are changed to a different non-null value.
        edits.forEach { val b = copy(it); assertNotEquals(a, b); assertNotEquals(a.hashCode(), b.hashCode()); assertNotEquals(a.toString(), b.toString()) }
    }

    /** Other tags: unequal, hashed differently, printed the same. */
    private fun hidden(a: Any, b: Any) { assertNotEquals(a, b); assertNotEquals(a.hashCode(), b.hashCode()); assertEquals(a.toString(), b.toString()) }

    /**
     * The build lambda must throw, and the message must name the missing member in exactly this
     * form.
     */
    private fun refuses(member: String, build: () -> Any) =
        assertEquals("A non-null value must be provided for $member", assertFailsWith<IllegalArgumentException> { build() }.message)

    @Test
    fun appBuildsCopiesComparesAndRedactsTags() {
        // Every member is set, so each one can be edited separately in laws.
        val app = App {
            appArn = "arn:app"; name = "n"; creationTime = t; assessmentSchedule = AppAssessmentScheduleType.SdkUnknown("Daily")
            awsApplicationArn = "aa"; complianceStatus = AppComplianceStatusType.SdkUnknown("c"); description = "d"
            driftStatus = AppDriftStatusType.SdkUnknown("ds"); eventSubscriptions = emptyList()
            lastAppComplianceEvaluationTime = t; lastDriftEvaluationTime = t; lastResiliencyScoreEvaluationTime = t
            permissionModel { type = PermissionModelType.SdkUnknown("RoleBased"); invokerRoleName = "r" }
            policyArn = "p"; resiliencyScore = 0.5; rpoInSecs = 1; rtoInSecs = 2; status = AppStatusType.SdkUnknown("Active")
            tags = mapOf("k" to "secret")
        }
        val ts = "1970-01-01T00:00:01Z"
        // toString lists members in alphabetical order and prints nested structures inline, with
        // unset members as "null". Tags are replaced by the redaction text.
        assertEquals(
            "App(appArn=arn:app,assessmentSchedule=SdkUnknown(Daily),awsApplicationArn=aa,complianceStatus=SdkUnknown(c),creationTime=$ts," +
                "description=d,driftStatus=SdkUnknown(ds),eventSubscriptions=[],lastAppComplianceEvaluationTime=$ts,lastDriftEvaluationTime=$ts," +
                "lastResiliencyScoreEvaluationTime=$ts,name=n,permissionModel=PermissionModel(crossAccountRoleArns=null,invokerRoleName=r," +
                "type=SdkUnknown(RoleBased)),policyArn=p,resiliencyScore=0.5,rpoInSecs=1,rtoInSecs=2,status=SdkUnknown(Active)," +
                "tags=*** Sensitive Data Redacted ***)",
            app.toString(),
        )
        // Every member except tags gets one edit. The required appArn, creationTime and name are
        // changed to new values instead of null.
        laws(app, app::copy, { appArn = "b" }, { assessmentSchedule = null }, { awsApplicationArn = null }, { complianceStatus = null },
            { creationTime = Instant.fromEpochSeconds(2) }, { description = null }, { driftStatus = null }, { eventSubscriptions = null },
            { lastAppComplianceEvaluationTime = null }, { lastDriftEvaluationTime = null }, { lastResiliencyScoreEvaluationTime = null },
            { name = "m" }, { permissionModel = null }, { policyArn = null }, { resiliencyScore = 1.0 }, { rpoInSecs = null }, { rtoInSecs = null },
            { status = null })
        // A different tags map makes the objects unequal, yet toString is unchanged because tags
        // are masked.
        hidden(app, app.copy { tags = mapOf("k" to "other") })
        hidden(app, app.copy { tags = null })
        // Building from scratch without appArn fails, and so does copying with a required member
        // set to null.
        refuses("appArn") { App { name = "n"; creationTime = t } }
        refuses("creationTime") { app.copy { creationTime = null } }
        refuses("name") { app.copy { name = null } }
    }

    @Test
    fun assessmentAndRecommendationModelsKeepEveryMember() {
        // The three required members are set first, and every optional member is also set so that
        // laws can null each one.
        val a = AppAssessment {
            assessmentArn = "as"; assessmentStatus = AssessmentStatus.SdkUnknown("Success"); invoker = AssessmentInvoker.SdkUnknown("User")
            appArn = "a"; appVersion = "v"; assessmentName = "n"; compliance = mapOf(d to DisruptionCompliance { complianceStatus = cs })
            complianceStatus = cs; cost { currency = "USD"; frequency = "m" }; driftStatus = DriftStatus.SdkUnknown("x"); endTime = t
            message = "m"; policy { policyName = "p" }; resiliencyScore { score = 1.0 }; resourceErrorsDetails { hasMoreErrors = true }
            startTime = t; summary { summary = "s" }; tags = mapOf("k" to "secret"); versionName = "vn"
        }
        laws(a, a::copy, { appArn = null }, { appVersion = null }, { assessmentArn = "b" }, { assessmentName = null },
            { assessmentStatus = AssessmentStatus.SdkUnknown("Failed") }, { compliance = null }, { complianceStatus = null }, { cost = null },
            { driftStatus = null }, { endTime = null }, { invoker = AssessmentInvoker.SdkUnknown("System") }, { message = null }, { policy = null },
            { resiliencyScore = null }, { resourceErrorsDetails = null }, { startTime = null }, { summary = null }, { versionName = null })
        // Clearing tags is again visible to equals but not to toString.
        hidden(a, a.copy { tags = null })
        refuses("assessmentArn") { a.copy { assessmentArn = null } }
        refuses("assessmentStatus") { a.copy { assessmentStatus = null } }
        refuses("invoker") { a.copy { invoker = null } }

        val c = ConfigRecommendation {
            name = "n"; optimizationType = ConfigRecommendationOptimizationType.SdkUnknown("o"); referenceId = "r"; appComponentName = "ac"
            compliance = mapOf(d to DisruptionCompliance { complianceStatus = cs }); cost { amount = 1.0; currency = "USD"; frequency = "m" }
            description = "d"; haArchitecture = HaArchitecture.SdkUnknown("h"); suggestedChanges = listOf("s")
            recommendationCompliance = mapOf(d to RecommendationDisruptionCompliance { complianceStatus = cs })
        }
        // A nested builder block yields a value equal to a separately built Cost.
        assertEquals(Cost { amount = 1.0; currency = "USD"; frequency = "m" }, c.cost)
        laws(c, c::copy, { appComponentName = null }, { compliance = null }, { cost = null }, { description = null }, { haArchitecture = null },
            { name = "m" }, { optimizationType = ConfigRecommendationOptimizationType.SdkUnknown("p") }, { recommendationCompliance = null },
            { referenceId = "q" }, { suggestedChanges = null })
        refuses("name") { c.copy { name = null } }
        refuses("optimizationType") { c.copy { optimizationType = null } }
        refuses("referenceId") { c.copy { referenceId = null } }

        val r = RecommendationItem {
            alreadyImplemented = true; discoveredAlarm { alarmArn = "al" }; excludeReason = ExcludeRecommendationReason.SdkUnknown("e")
            excluded = false; latestDiscoveredExperiment { experimentArn = "ex" }; resourceId = "r"; targetAccountId = "1"; targetRegion = "g"
        }
        assertEquals(Alarm { alarmArn = "al" }, r.discoveredAlarm)
        assertEquals(Experiment { experimentArn = "ex" }, r.latestDiscoveredExperiment)
        // excluded starts false, so its edit sets it to true rather than null.
        laws(r, r::copy, { alreadyImplemented = null }, { discoveredAlarm = null }, { excludeReason = null }, { excluded = true },
            { latestDiscoveredExperiment = null }, { resourceId = null }, { targetAccountId = null }, { targetRegion = null })
    }

    @Test
    fun requestAndResponseModelsKeepEveryMember() {
        val s = DeleteAppInputSourceRequest {
            appArn = "a"; clientToken = "t"; eksSourceClusterNamespace { eksClusterArn = "e"; namespace = "ns" }; sourceArn = "s"
            terraformSource { stateFileUrl = "u" }
        }
        // Nested structures print inline with their own class name and members.
        assertEquals(
            "DeleteAppInputSourceRequest(appArn=a,clientToken=t,eksSourceClusterNamespace=EksSourceClusterNamespace(eksClusterArn=e," +
                "namespace=ns),sourceArn=s,terraformSource=TerraformSource(stateFileUrl=u))",
            s.toString(),
        )
        // appArn is required, so its edit is a new value, while the four optional members are
        // nulled.
        laws(s, s::copy, { appArn = "b" }, { clientToken = null }, { eksSourceClusterNamespace = null }, { sourceArn = null },
            { terraformSource = null })
        refuses("appArn") { s.copy { appArn = null } }

        val e = UpdateRecommendationStatusRequestEntry {
            entryId = "e"; excluded = true; referenceId = "r"; appComponentId = "c"; excludeReason = ExcludeRecommendationReason.SdkUnknown("x")
            item { resourceId = "i"; targetAccountId = "1"; targetRegion = "g" }
        }
        // The standalone item equals the one made by the nested item block.
        val i = UpdateRecommendationStatusItem { resourceId = "i"; targetAccountId = "1"; targetRegion = "g" }
        assertEquals(i, e.item)
        laws(i, i::copy, { resourceId = null }, { targetAccountId = null }, { targetRegion = null })
        laws(e, e::copy, { appComponentId = null }, { entryId = "f" }, { excludeReason = null }, { excluded = false }, { item = null },
            { referenceId = "s" })
        refuses("entryId") { e.copy { entryId = null } }
        // The required Boolean excluded is rejected when null, just like the required strings.
        refuses("excluded") { e.copy { excluded = null } }
        refuses("referenceId") { e.copy { referenceId = null } }

        val q = DeleteAppAssessmentRequest { assessmentArn = "a"; clientToken = "t" }
        laws(q, q::copy, { assessmentArn = "b" }, { clientToken = null })
        // Building without assessmentArn fails even though clientToken is set.
        refuses("assessmentArn") { DeleteAppAssessmentRequest { clientToken = "t" } }
        val p = DeleteAppAssessmentResponse { assessmentArn = "a"; assessmentStatus = AssessmentStatus.SdkUnknown("s") }
        // Both members are required, so each edit swaps in another value.
        laws(p, p::copy, { assessmentArn = "b" }, { assessmentStatus = AssessmentStatus.SdkUnknown("t") })
        refuses("assessmentArn") { p.copy { assessmentArn = null } }
        refuses("assessmentStatus") { p.copy { assessmentStatus = null } }

        val g = RejectGroupingRecommendationEntry { groupingRecommendationId = "g"; rejectionReason = GroupingRecommendationRejectionReason.SdkUnknown("r") }
        laws(g, g::copy, { groupingRecommendationId = "h" }, { rejectionReason = null })
        refuses("groupingRecommendationId") { g.copy { groupingRecommendationId = null } }
        val rq = RejectResourceGroupingRecommendationsRequest { appArn = "a"; entries = listOf(g) }
        // Nulling appArn through copy succeeds here, so it is optional in this request model.
        laws(rq, rq::copy, { appArn = null }, { entries = null })
        val rs = RejectResourceGroupingRecommendationsResponse { appArn = "a"; failedEntries = emptyList() }
        // failedEntries is required but may be an empty list. The edit swaps in a one-element
        // list.
        laws(rs, rs::copy, { appArn = "b" }, { failedEntries = listOf(FailedGroupingRecommendationEntry { groupingRecommendationId = "g" }) })
        refuses("appArn") { rs.copy { appArn = null } }
        refuses("failedEntries") { rs.copy { failedEntries = null } }

        val mq = StartMetricsExportRequest { bucketName = "b"; clientToken = "t" }
        // Both members are optional, so each can be nulled.
        laws(mq, mq::copy, { bucketName = null }, { clientToken = null })
        val ms = StartMetricsExportResponse { metricsExportId = "m"; status = MetricsExportStatusType.SdkUnknown("s") }
        laws(ms, ms::copy, { metricsExportId = "n" }, { status = MetricsExportStatusType.SdkUnknown("t") })
        refuses("metricsExportId") { ms.copy { metricsExportId = null } }
        refuses("status") { ms.copy { status = null } }
        val gq = StartResourceGroupingRecommendationTaskRequest { appArn = "a" }
        laws(gq, gq::copy, { appArn = null })

        // additionalInfo is a map of string lists, and its edit to null must still change all
        // three results.
        val u = UpdateAppVersionResponse { additionalInfo = mapOf("k" to listOf("v")); appArn = "a"; appVersion = "v" }
        laws(u, u::copy, { additionalInfo = null }, { appArn = "b" }, { appVersion = "w" })
        // appArn and appVersion are both required here.
        refuses("appArn") { u.copy { appArn = null } }
        refuses("appVersion") { u.copy { appVersion = null } }
    }
}
