/*
 * Checks that each deserialize*Document function turns a JSON object into the matching model
 * structure. Each test builds the expected value with the builder DSL and passes the JSON through
 * read, which prepends an unknown nested member. The two results are then compared with
 * assertEquals, which relies on the models' structural equality. The cases cover epoch-second
 * timestamps with fractions, numbers beyond Int range, integers read into doubles, and maps keyed
 * by enums. Further cases show that missing required members get placeholder values and that a
 * null inside any list or map fails with DeserializationException.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.*
import aws.sdk.kotlin.services.resiliencehub.serde.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Test
import kotlin.test.*

class DocumentReaderTest {
    // Each document starts with an unknown key, to be skipped whole.
    private fun <T> read(json: String, reader: (Deserializer) -> T) =
        readDocument(json.replaceFirst("{", """{"zz":{"a":[1,{"b":null}],"c":"d"},"""), reader)

    // JSON timestamps here are epoch seconds, so a fraction such as 13.5 is written as t(13,
    // 500_000_000) on the expected side.
    private fun t(s: Long, ns: Int = 0) = Instant.fromEpochSeconds(s, ns)
    // The disruption-map key is built through fromValue, the same way a JSON key string is turned
    // into an enum. Enums compare by value, so the key matches whether "AZ" is a known variant or
    // an SdkUnknown.
    private val az = DisruptionType.fromValue("AZ")
    // dcJson is a one-entry disruption-compliance map reused for every member that holds such a
    // map: compliance, actualValue and recommendationCompliance.
    private val dcJson = """{"AZ":{"complianceStatus":"PolicyMet","rpoInSecs":1,"rtoInSecs":2}}"""
    // dc is the expected model for dcJson, with one DisruptionCompliance under the az key.
    private val dc = mapOf(az to DisruptionCompliance { complianceStatus = ComplianceStatus.fromValue("PolicyMet"); rpoInSecs = 1; rtoInSecs = 2 })
    // itemJson and item are a matching pair reused as the single element of the items list in both
    // the SOP and the test recommendation cases.
    private val itemJson = """{"alreadyImplemented":true,"discoveredAlarm":{"alarmArn":"arn:al"},"excludeReason":"NotRelevant","excluded":false,""" +
        """"latestDiscoveredExperiment":{"experimentArn":"arn:ex"},"resourceId":"r","targetAccountId":"123","targetRegion":"r2"}"""
    private val item = RecommendationItem {
        alreadyImplemented = true; discoveredAlarm { alarmArn = "arn:al" }; excludeReason = ExcludeRecommendationReason.fromValue("NotRelevant")
        excluded = false; latestDiscoveredExperiment { experimentArn = "arn:ex" }; resourceId = "r"; targetAccountId = "123"; targetRegion = "r2"
    }

    @Test
    fun app() = assertEquals(App {
        appArn = "arn:app"; assessmentSchedule = AppAssessmentScheduleType.fromValue("Daily"); awsApplicationArn = "arn:aa"
        complianceStatus = AppComplianceStatusType.fromValue("PolicyMet"); creationTime = t(10); description = "d"
        driftStatus = AppDriftStatusType.fromValue("NotDetected"); eventSubscriptions = listOf(EventSubscription { eventType = "Drift"; name = "e"; topicArn = "arn:t" })
        // The JSON value 13.5 becomes 13 seconds plus 500_000_000 nanoseconds.
        lastAppComplianceEvaluationTime = t(11); lastDriftEvaluationTime = t(12); lastResiliencyScoreEvaluationTime = t(13, 500_000_000)
        name = "n"; permissionModel { crossAccountRoleArns = listOf("arn:role"); invokerRoleName = "r"; type = PermissionModelType.fromValue("RoleBased") }
        policyArn = "arn:po"; resiliencyScore = 0.5; rpoInSecs = 60; rtoInSecs = 120; status = AppStatusType.fromValue("Active"); tags = mapOf("k" to "v")
    }, read("""{"appArn":"arn:app","assessmentSchedule":"Daily","awsApplicationArn":"arn:aa","complianceStatus":"PolicyMet","creationTime":10,"description":"d",""" +
        """"driftStatus":"NotDetected","eventSubscriptions":[{"eventType":"Drift","name":"e","topicArn":"arn:t"}],"lastAppComplianceEvaluationTime":11,""" +
        """"lastDriftEvaluationTime":12,"lastResiliencyScoreEvaluationTime":13.5,"name":"n","permissionModel":{"crossAccountRoleArns":["arn:role"],""" +
        """"invokerRoleName":"r","type":"RoleBased"},"policyArn":"arn:po","resiliencyScore":0.5,"rpoInSecs":60,"rtoInSecs":120,"status":"Active","tags":{"k":"v"}}""", ::deserializeAppDocument))

    @Test
    fun appAssessment() = assertEquals(AppAssessment {
        // Covers the deepest nesting in this test: enum-keyed maps of structures inside policy, a
        // string-keyed map of scores, and a list of lists inside summary.
        appArn = "arn:app"; appVersion = "v1"; assessmentArn = "arn:as"; assessmentName = "as"; assessmentStatus = AssessmentStatus.fromValue("Success")
        // The JSON amount 1.5 is read as a Double, and currency and frequency stay plain strings.
        compliance = dc; complianceStatus = ComplianceStatus.fromValue("PolicyBreached"); cost { amount = 1.5; currency = "USD"; frequency = "Monthly" }
        driftStatus = DriftStatus.fromValue("Detected"); endTime = t(20); invoker = AssessmentInvoker.fromValue("User"); message = "msg"
        policy { policy = mapOf(az to FailurePolicy { rpoInSecs = 3; rtoInSecs = 4 }); policyArn = "arn:p"; policyName = "p" }
        resiliencyScore { componentScore = mapOf("Alarm" to ScoringComponentResiliencyScore { excludedCount = 1; outstandingCount = 2; possibleScore = 0.5; score = 0.25 }); score = 0.75 }
        resourceErrorsDetails { hasMoreErrors = true; resourceErrors = listOf(ResourceError { logicalResourceId = "l"; physicalResourceId = "p"; reason = "r" }) }
        startTime = t(10); tags = mapOf("k" to "v"); versionName = "vn"
        summary { riskRecommendations = listOf(AssessmentRiskRecommendation { appComponents = listOf("c"); recommendation = "rec"; risk = "risk" }); summary = "s" }
    }, read("""{"appArn":"arn:app","appVersion":"v1","assessmentArn":"arn:as","assessmentName":"as","assessmentStatus":"Success","compliance":$dcJson,""" +
        """"complianceStatus":"PolicyBreached","cost":{"amount":1.5,"currency":"USD","frequency":"Monthly"},"driftStatus":"Detected","endTime":20,"invoker":"User",""" +
        """"message":"msg","policy":{"policy":{"AZ":{"rpoInSecs":3,"rtoInSecs":4}},"policyArn":"arn:p","policyName":"p"},"resiliencyScore":{"componentScore":{"Alarm":""" +
        """{"excludedCount":1,"outstandingCount":2,"possibleScore":0.5,"score":0.25}},"score":0.75},"resourceErrorsDetails":{"hasMoreErrors":true,"resourceErrors":""" +
        """[{"logicalResourceId":"l","physicalResourceId":"p","reason":"r"}]},"startTime":10,"summary":{"riskRecommendations":[{"appComponents":["c"],""" +
        """"recommendation":"rec","risk":"risk"}],"summary":"s"},"tags":{"k":"v"},"versionName":"vn"}""", ::deserializeAppAssessmentDocument))

    @Test
    fun appVersionSummary() = assertEquals(AppVersionSummary { appVersion = "release"; creationTime = t(10, 250_000_000); identifier = 5000000000; versionName = "v3" },
        read("""{"appVersion":"release","creationTime":10.25,"identifier":5000000000,"versionName":"v3"}""", ::deserializeAppVersionSummaryDocument))

    @Test
    fun complianceDrift() = assertEquals(ComplianceDrift {
        // actualValue reuses dcJson. expectedValue uses a different key, "Region", and a structure
        // that has only rtoInSecs, so its rpoInSecs must stay null.
        actualReferenceId = "a1"; actualValue = dc; appId = "app"; appVersion = "v"; diffType = DifferenceType.fromValue("NotEqual")
        driftType = DriftType.fromValue("AppCompliance"); entityId = "e"; entityType = "t"; expectedReferenceId = "x1"
        expectedValue = mapOf(DisruptionType.fromValue("Region") to DisruptionCompliance { complianceStatus = ComplianceStatus.fromValue("PolicyBreached"); rtoInSecs = 8 })
    }, read("""{"actualReferenceId":"a1","actualValue":$dcJson,"appId":"app","appVersion":"v","diffType":"NotEqual","driftType":"AppCompliance",""" +
        """"entityId":"e","entityType":"t","expectedReferenceId":"x1","expectedValue":{"Region":{"complianceStatus":"PolicyBreached","rtoInSecs":8}}}""", ::deserializeComplianceDriftDocument))

    @Test
    fun componentRecommendation() = assertEquals(ComponentRecommendation {
        appComponentName = "c"; recommendationStatus = RecommendationComplianceStatus.fromValue("MetCanImprove")
        configRecommendations = listOf(ConfigRecommendation {
            // The JSON amount is the integer 2, and the expected 2.0 shows that it is widened to a
            // Double.
            appComponentName = "c"; compliance = dc; cost { amount = 2.0; currency = "USD"; frequency = "Monthly" }; description = "d"; haArchitecture = HaArchitecture.fromValue("MultiSite")
            name = "n"; optimizationType = ConfigRecommendationOptimizationType.fromValue("LeastCost"); referenceId = "ref"; suggestedChanges = listOf("s")
            // recommendationCompliance is read from the same dcJson text as compliance, but into
            // RecommendationDisruptionCompliance values.
            recommendationCompliance = mapOf(az to RecommendationDisruptionCompliance { complianceStatus = ComplianceStatus.fromValue("PolicyMet"); rpoInSecs = 1; rtoInSecs = 2 })
        })
    }, read("""{"appComponentName":"c","configRecommendations":[{"appComponentName":"c","compliance":$dcJson,"cost":{"amount":2,"currency":"USD","frequency":"Monthly"},"description":"d",""" +
        """"haArchitecture":"MultiSite","name":"n","optimizationType":"LeastCost","recommendationCompliance":$dcJson,"referenceId":"ref","suggestedChanges":["s"]}],""" +
        """"recommendationStatus":"MetCanImprove"}""", ::deserializeComponentRecommendationDocument))

    @Test
    fun smallStructures() {
        // Each flat structure is checked with one fully populated object, and each reuses the read
        // wrapper, so the unknown leading member is skipped every time.
        assertEquals(FailedGroupingRecommendationEntry { errorMessage = "bad"; groupingRecommendationId = "g1" },
            read("""{"errorMessage":"bad","groupingRecommendationId":"g1"}""", ::deserializeFailedGroupingRecommendationEntryDocument))
        assertEquals(FailurePolicy { rpoInSecs = 30; rtoInSecs = 90 }, read("""{"rpoInSecs":30,"rtoInSecs":90}""", ::deserializeFailurePolicyDocument))
        assertEquals(GroupingAppComponent { appComponentId = "id"; appComponentName = "n"; appComponentType = "AWS::X" },
            read("""{"appComponentId":"id","appComponentName":"n","appComponentType":"AWS::X"}""", ::deserializeGroupingAppComponentDocument))
        assertEquals(PermissionModel { crossAccountRoleArns = listOf("arn:r1", "arn:r2"); invokerRoleName = "inv"; type = PermissionModelType.fromValue("LegacyIAMUser") },
            read("""{"crossAccountRoleArns":["arn:r1","arn:r2"],"invokerRoleName":"inv","type":"LegacyIAMUser"}""", ::deserializePermissionModelDocument))
        assertEquals(ResourceIdentifier { logicalResourceId { identifier = "li"; logicalStackName = "ls" }; resourceType = "rt" },
            read("""{"logicalResourceId":{"identifier":"li","logicalStackName":"ls"},"resourceType":"rt"}""", ::deserializeResourceIdentifierDocument))
        // excludedCount 5000000000 needs a Long, and the integer score 45 must come back as the
        // Double 45.0.
        assertEquals(ScoringComponentResiliencyScore { excludedCount = 5000000000; outstandingCount = 2; possibleScore = 90.5; score = 45.0 },
            read("""{"excludedCount":5000000000,"outstandingCount":2,"possibleScore":90.5,"score":45}""", ::deserializeScoringComponentResiliencyScoreDocument))
    }

    @Test
    fun physicalResourceAndMapping() {
        // additionalInfo is a map whose values are string lists, checked both at the top level and
        // inside each AppComponent.
        assertEquals(PhysicalResource {
            additionalInfo = mapOf("k" to listOf("a", "b")); appComponents = listOf(AppComponent { additionalInfo = mapOf("x" to listOf("y")); id = "i"; name = "n"; type = "t" })
            excluded = true; parentResourceName = "p"; resourceName = "rn"; resourceType = "rt"; sourceType = ResourceSourceType.fromValue("AppTemplate")
            // Of the logical identifier, only identifier and terraformSourceName are present, and
            // its other optional members must stay null.
            logicalResourceId { identifier = "li"; terraformSourceName = "tf" }
            physicalResourceId { awsAccountId = "123"; awsRegion = "r1"; identifier = "pi"; type = PhysicalIdentifierType.fromValue("Arn") }
        }, read("""{"additionalInfo":{"k":["a","b"]},"appComponents":[{"additionalInfo":{"x":["y"]},"id":"i","name":"n","type":"t"}],"excluded":true,""" +
            """"logicalResourceId":{"identifier":"li","terraformSourceName":"tf"},"parentResourceName":"p",""" +
            """"physicalResourceId":{"awsAccountId":"123","awsRegion":"r1","identifier":"pi","type":"Arn"},"resourceName":"rn",""" +
            """"resourceType":"rt","sourceType":"AppTemplate"}""", ::deserializePhysicalResourceDocument))
        // physicalResourceId here has no account or region, and those members must stay null after
        // reading.
        assertEquals(ResourceMapping {
            appRegistryAppName = "ar"; eksSourceName = "e"; logicalStackName = "ls"; mappingType = ResourceMappingType.fromValue("CfnStack")
            physicalResourceId { identifier = "pi"; type = PhysicalIdentifierType.fromValue("Native") }; resourceGroupName = "rg"; resourceName = "rn"; terraformSourceName = "tf"
        }, read("""{"appRegistryAppName":"ar","eksSourceName":"e","logicalStackName":"ls","mappingType":"CfnStack","physicalResourceId":{"identifier":"pi","type":"Native"},""" +
            """"resourceGroupName":"rg","resourceName":"rn","terraformSourceName":"tf"}""", ::deserializeResourceMappingDocument))
    }

    @Test
    fun sopAndTestRecommendations() {
        assertEquals(SopRecommendation {
            appComponentName = "c"; description = "d"; items = listOf(item); name = "n"; prerequisite = "p"; recommendationId = "rid"
            // The expected status is the named constant Implemented, which matches only if
            // fromValue("Implemented") gives that same variant, as EnumTest asserts.
            recommendationStatus = RecommendationStatus.Implemented; referenceId = "ref"; serviceType = SopServiceType.fromValue("SSM")
        }, read("""{"appComponentName":"c","description":"d","items":[$itemJson],"name":"n","prerequisite":"p","recommendationId":"rid",""" +
            """"recommendationStatus":"Implemented","referenceId":"ref","serviceType":"SSM"}""", ::deserializeSopRecommendationDocument))
        assertEquals(TestRecommendation {
            appComponentId = "ci"; appComponentName = "c"; dependsOnAlarms = listOf("a1"); description = "d"; intent = "i"; items = listOf(item); name = "n"
            prerequisite = "p"; recommendationId = "rid"; recommendationStatus = RecommendationStatus.Excluded; referenceId = "ref"
            // The test recommendation adds a dependsOnAlarms string list and two more enums on top
            // of the members it shares with the SOP case.
            risk = TestRisk.fromValue("High"); type = TestType.fromValue("Software")
        }, read("""{"appComponentId":"ci","appComponentName":"c","dependsOnAlarms":["a1"],"description":"d","intent":"i","items":[$itemJson],"name":"n",""" +
            """"prerequisite":"p","recommendationId":"rid","recommendationStatus":"Excluded","referenceId":"ref","risk":"High","type":"Software"}""", ::deserializeTestRecommendationDocument))
    }

    @Test
    fun missingRequiredMembersGetPlaceholders() {
        // This text is what a missing required enum member is filled with, wrapped in SdkUnknown.
        val none = "no value provided"
        assertEquals(App { appArn = ""; creationTime = t(0); name = "" }, readDocument("{}", ::deserializeAppDocument))
        assertEquals(AppAssessment { assessmentArn = ""; assessmentStatus = AssessmentStatus.SdkUnknown(none); invoker = AssessmentInvoker.SdkUnknown(none) },
            readDocument("{}", ::deserializeAppAssessmentDocument))
        assertEquals(AppVersionSummary { appVersion = "" }, readDocument("{}", ::deserializeAppVersionSummaryDocument))
        assertEquals(ComponentRecommendation { appComponentName = "" }, readDocument("{}", ::deserializeComponentRecommendationDocument))
        assertEquals(FailedGroupingRecommendationEntry { groupingRecommendationId = "" }, readDocument("{}", ::deserializeFailedGroupingRecommendationEntryDocument))
        assertEquals(GroupingAppComponent { appComponentId = ""; appComponentName = "" }, readDocument("{}", ::deserializeGroupingAppComponentDocument))
        assertEquals(PermissionModel { type = PermissionModelType.SdkUnknown(none) }, readDocument("{}", ::deserializePermissionModelDocument))
        // Both nested identifiers are required, so each is created and filled with its own
        // required placeholders, including the enum type of the physical identifier.
        assertEquals(PhysicalResource { logicalResourceId { identifier = "" }; physicalResourceId { identifier = ""; type = PhysicalIdentifierType.SdkUnknown(none) } },
            readDocument("{}", ::deserializePhysicalResourceDocument))
        assertEquals(ResourceMapping { mappingType = ResourceMappingType.SdkUnknown(none); physicalResourceId { identifier = ""; type = PhysicalIdentifierType.SdkUnknown(none) } },
            readDocument("{}", ::deserializeResourceMappingDocument))
        assertEquals(SopRecommendation { recommendationId = ""; referenceId = "" }, readDocument("{}", ::deserializeSopRecommendationDocument))
        assertEquals(TestRecommendation { recommendationId = ""; referenceId = "" }, readDocument("{}", ::deserializeTestRecommendationDocument))
    }

    @Test
    fun nullCollectionElementIsRefused() {
        // Each case goes through read, so the unknown member is skipped before the null is
        // reached. The JSON text is passed as the assertion message, which identifies the failing
        // case.
        listOf<Pair<String, (Deserializer) -> Any>>(
            """{"eventSubscriptions":[null]}""" to ::deserializeAppDocument, """{"tags":{"k":null}}""" to ::deserializeAppDocument,
            """{"compliance":{"AZ":null}}""" to ::deserializeAppAssessmentDocument, """{"tags":{"k":null}}""" to ::deserializeAppAssessmentDocument,
            """{"actualValue":{"AZ":null}}""" to ::deserializeComplianceDriftDocument, """{"expectedValue":{"AZ":null}}""" to ::deserializeComplianceDriftDocument,
            """{"configRecommendations":[null]}""" to ::deserializeComponentRecommendationDocument,
            """{"crossAccountRoleArns":["a",null]}""" to ::deserializePermissionModelDocument,
            """{"additionalInfo":{"k":null}}""" to ::deserializePhysicalResourceDocument, """{"additionalInfo":{"k":[null]}}""" to ::deserializePhysicalResourceDocument,
            """{"appComponents":[null]}""" to ::deserializePhysicalResourceDocument, """{"items":[null]}""" to ::deserializeSopRecommendationDocument,
            """{"dependsOnAlarms":[null]}""" to ::deserializeTestRecommendationDocument, """{"items":[null]}""" to ::deserializeTestRecommendationDocument,
        ).forEach { (json, reader) -> assertFailsWith<DeserializationException>(json) { read(json, reader) } }
    }
}
