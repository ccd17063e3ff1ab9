/*
 * Checks that each Resilience Hub operation deserializer turns a 2xx JSON body into the expected
 * response object. A Case pairs a deserializer, a body and the wanted value, and check decodes the
 * body and compares the result by equality. The shared fragments COMP, SRC, RES and INFO are
 * reused across several bodies, each declared next to the model value it must decode to. The all
 * list feeds unknownKeysSkipped, which rewrites every case body with extra members and expects the
 * same result. Further tests cover null elements in collections, what members become when absent
 * or when the body is null, and enum strings outside the known set.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.*
import aws.sdk.kotlin.services.resiliencehub.serde.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** A 2xx reply body for one operation and the response it must give. */
private class Case<T>(val d: HttpDeserializer.NonStreaming<T>, val json: String, val want: T) {
    /**
     * The body is passed as the assertion message, so a failure shows which input broke. A null
     * body goes straight to reply; missingMembersGetDefaults uses this to check that a null body
     * decodes the same as {}.
     */
    fun check(body: String? = json) = assertEquals(want, d.reply(body), body)
}

/**
 * Builds an Instant from epoch seconds and optional nanoseconds. For example, ts(1700000001,
 * 500_000_000) is what the body number 1700000001.5 must decode to.
 */
private fun ts(s: Long, ns: Int = 0) = Instant.fromEpochSeconds(s, ns)

// Map keys are upper-case on purpose, so every `{"` + lower-case letter opens a structure (see unknownKeysSkipped).
private const val COMP = """{"additionalInfo":{"K":["a","b"]},"id":"c1","name":"web","type":"AWS::EC2::Instance"}"""
/**
 * The value COMP must decode to; additionalInfo must keep the list order a, b.
 */
private val comp = AppComponent { additionalInfo = mapOf("K" to listOf("a", "b")); id = "c1"; name = "web"; type = "AWS::EC2::Instance" }
/**
 * Holds both nested structures of an input source, so a decoder that dropped either one would fail
 * every case that embeds SRC.
 */
private const val SRC = """{"eksSourceClusterNamespace":{"eksClusterArn":"arn:eks","namespace":"ns"},"sourceArn":"arn:src","terraformSource":{"stateFileUrl":"https://b/k"}}"""
private val src = AppInputSource {
    eksSourceClusterNamespace = EksSourceClusterNamespace { eksClusterArn = "arn:eks"; namespace = "ns" }
    sourceArn = "arn:src"; terraformSource = TerraformSource { stateFileUrl = "https://b/k" }
}
/**
 * A PhysicalResource body with every member filled in. It nests COMP inside appComponents plus two
 * identifier structures, and both resource cases below embed it.
 */
private const val RES = """{"additionalInfo":{"K":["v"]},"appComponents":[$COMP],"excluded":true,""" +
    """"logicalResourceId":{"eksSourceName":"eks","identifier":"lid","logicalStackName":"stack","resourceGroupName":"rg","terraformSourceName":"tf"},""" +
    """"parentResourceName":"parent","physicalResourceId":{"awsAccountId":"111122223333","awsRegion":"us-west-2","identifier":"pid","type":"Arn"},""" +
    """"resourceName":"rn","resourceType":"AWS::S3::Bucket","sourceType":"AppTemplate"}"""
/**
 * The logicalResourceId and physicalResourceId builder blocks create the nested structures in
 * place; type and sourceType are enum values built from their wire strings.
 */
private val res = PhysicalResource {
    additionalInfo = mapOf("K" to listOf("v")); appComponents = listOf(comp); excluded = true
    logicalResourceId { eksSourceName = "eks"; identifier = "lid"; logicalStackName = "stack"; resourceGroupName = "rg"; terraformSourceName = "tf" }
    parentResourceName = "parent"
    physicalResourceId { awsAccountId = "111122223333"; awsRegion = "us-west-2"; identifier = "pid"; type = PhysicalIdentifierType.fromValue("Arn") }
    resourceName = "rn"; resourceType = "AWS::S3::Bucket"; sourceType = ResourceSourceType.fromValue("AppTemplate")
}
/**
 * A bare member list without braces, so the one fragment can be wrapped as {$INFO} for both
 * DescribeAppVersion and UpdateAppVersion. The E key maps to an empty array, which must decode to
 * an empty list and not be dropped.
 */
private const val INFO = """"additionalInfo":{"K":["a","b"],"E":[]},"appArn":"arn:app","appVersion":"draft""""
private val info = mapOf("K" to listOf("a", "b"), "E" to emptyList())

class ResponseTest {
    // Each field pairs one deserializer with a body and its expected response; every field is also
    // collected in all below.
    private val deleteApp = Case(DeleteAppOperationDeserializer(), """{"appArn":"arn:app"}""", DeleteAppResponse { appArn = "arn:app" })
    private val deleteAppAssessment = Case(DeleteAppAssessmentOperationDeserializer(), """{"assessmentArn":"arn:as","assessmentStatus":"Success"}""",
        DeleteAppAssessmentResponse { assessmentArn = "arn:as"; assessmentStatus = AssessmentStatus.fromValue("Success") })
    private val deleteAppInputSource = Case(DeleteAppInputSourceOperationDeserializer(), """{"appArn":"arn:app","appInputSource":$SRC}""",
        DeleteAppInputSourceResponse { appArn = "arn:app"; appInputSource = src })
    private val deleteAppVersionAppComponent = Case(DeleteAppVersionAppComponentOperationDeserializer(),
        """{"appArn":"arn:app","appComponent":$COMP,"appVersion":"draft"}""",
        DeleteAppVersionAppComponentResponse { appArn = "arn:app"; appComponent = comp; appVersion = "draft" })
    // Shares INFO with updateAppVersion, so both operations must decode additionalInfo the same
    // way.
    private val describeAppVersion = Case(DescribeAppVersionOperationDeserializer(), "{$INFO}",
        DescribeAppVersionResponse { additionalInfo = info; appArn = "arn:app"; appVersion = "draft" })
    // The second element sets only sourceArn, so its other members must come out null and not be
    // carried over from the first element.
    private val listAppInputSources = Case(ListAppInputSourcesOperationDeserializer(),
        """{"appInputSources":[$SRC,{"sourceArn":"arn:s2"}],"nextToken":"nt"}""",
        ListAppInputSourcesResponse { appInputSources = listOf(src, AppInputSource { sourceArn = "arn:s2" }); nextToken = "nt" })
    // Numeric timestamps are epoch seconds with an optional fraction: 1700000002.25 gives
    // 1700000002 seconds plus 250_000_000 nanoseconds. Each fraction used here (.5, .25, .125) is
    // exact in binary, so the expected nanoseconds hold even if the number passes through a
    // double. resiliencyScore is a double, and rpoInSecs and rtoInSecs are integers.
    private val listApps = Case(ListAppsOperationDeserializer(),
        """{"appSummaries":[{"appArn":"arn:app","assessmentSchedule":"Daily","awsApplicationArn":"arn:aws-app","complianceStatus":"PolicyMet",""" +
            """"creationTime":1700000000,"description":"desc","driftStatus":"NotDetected","lastAppComplianceEvaluationTime":1700000001.5,""" +
            """"lastDriftEvaluationTime":1700000002.25,"lastResiliencyScoreEvaluationTime":1700000003.125,"name":"app","policyArn":"arn:pol",""" +
            """"resiliencyScore":0.75,"rpoInSecs":60,"rtoInSecs":120,"status":"Active"}],"nextToken":"nt"}""",
        ListAppsResponse {
            appSummaries = listOf(AppSummary {
                appArn = "arn:app"; assessmentSchedule = AppAssessmentScheduleType.fromValue("Daily"); awsApplicationArn = "arn:aws-app"
                complianceStatus = AppComplianceStatusType.fromValue("PolicyMet"); creationTime = ts(1700000000); description = "desc"
                driftStatus = AppDriftStatusType.fromValue("NotDetected"); lastAppComplianceEvaluationTime = ts(1700000001, 500_000_000)
                lastDriftEvaluationTime = ts(1700000002, 250_000_000); lastResiliencyScoreEvaluationTime = ts(1700000003, 125_000_000)
                name = "app"; policyArn = "arn:pol"; resiliencyScore = 0.75; rpoInSecs = 60; rtoInSecs = 120; status = AppStatusType.fromValue("Active")
            })
            nextToken = "nt"
        })
    // endTime 1700000010.75 gives ts(1700000010, 750_000_000), while startTime is a whole number
    // and gets zero nanoseconds.
    private val listAppAssessments = Case(ListAppAssessmentsOperationDeserializer(),
        """{"assessmentSummaries":[{"appArn":"arn:app","appVersion":"v1","assessmentArn":"arn:as","assessmentName":"as1","assessmentStatus":"Success",""" +
            """"complianceStatus":"PolicyBreached","driftStatus":"Detected","endTime":1700000010.75,"invoker":"User","message":"msg",""" +
            """"startTime":1700000009,"versionName":"ver"}],"nextToken":"nt"}""",
        ListAppAssessmentsResponse {
            assessmentSummaries = listOf(AppAssessmentSummary {
                appArn = "arn:app"; appVersion = "v1"; assessmentArn = "arn:as"; assessmentName = "as1"; assessmentStatus = AssessmentStatus.fromValue("Success")
                complianceStatus = ComplianceStatus.fromValue("PolicyBreached"); driftStatus = DriftStatus.fromValue("Detected")
                endTime = ts(1700000010, 750_000_000); invoker = AssessmentInvoker.fromValue("User"); message = "msg"
                startTime = ts(1700000009); versionName = "ver"
            })
            nextToken = "nt"
        })
    // compliance is a map whose JSON string keys become DisruptionType keys through fromValue,
    // with structures as values. AZ and Region are upper-case, so unknownKeysSkipped treats them
    // as map keys and injects nothing there.
    private val listAppComponentCompliances = Case(ListAppComponentCompliancesOperationDeserializer(),
        """{"componentCompliances":[{"appComponentName":"web","compliance":{"AZ":{"complianceStatus":"PolicyMet","rpoInSecs":5,"rtoInSecs":6},""" +
            """"Region":{"complianceStatus":"PolicyBreached","rpoInSecs":7,"rtoInSecs":8}},"complianceStatus":"PolicyBreached"}],"nextToken":"nt"}""",
        ListAppComponentCompliancesResponse {
            componentCompliances = listOf(AppComponentCompliance {
                appComponentName = "web"; complianceStatus = ComplianceStatus.fromValue("PolicyBreached")
                compliance = mapOf(
                    DisruptionType.fromValue("AZ") to DisruptionCompliance { complianceStatus = ComplianceStatus.fromValue("PolicyMet"); rpoInSecs = 5; rtoInSecs = 6 },
                    DisruptionType.fromValue("Region") to DisruptionCompliance { complianceStatus = ComplianceStatus.fromValue("PolicyBreached"); rpoInSecs = 7; rtoInSecs = 8 },
                )
            })
            nextToken = "nt"
        })
    // rows is a list of string lists. The third row is empty and must stay an empty list in third
    // place, so both the row count and the row order are checked.
    private val listMetrics = Case(ListMetricsOperationDeserializer(), """{"nextToken":"nt","rows":[["a","b"],["c"],[]]}""",
        ListMetricsResponse { nextToken = "nt"; rows = listOf(listOf("a", "b"), listOf("c"), emptyList()) })
    private val updateAppVersion = Case(UpdateAppVersionOperationDeserializer(), "{$INFO}",
        UpdateAppVersionResponse { additionalInfo = info; appArn = "arn:app"; appVersion = "draft" })
    // The outer policy is the ResiliencyPolicy structure and the inner policy is its map from
    // DisruptionType to FailurePolicy, so the reader must keep the two levels with the same name
    // apart.
    private val updateResiliencyPolicy = Case(UpdateResiliencyPolicyOperationDeserializer(),
        """{"policy":{"policy":{"AZ":{"rpoInSecs":1,"rtoInSecs":2},"Software":{"rpoInSecs":3,"rtoInSecs":4}},"policyArn":"arn:pol","policyName":"pn"}}""",
        UpdateResiliencyPolicyResponse {
            policy = ResiliencyPolicy {
                policy = mapOf(DisruptionType.fromValue("AZ") to FailurePolicy { rpoInSecs = 1; rtoInSecs = 2 },
                    DisruptionType.fromValue("Software") to FailurePolicy { rpoInSecs = 3; rtoInSecs = 4 })
                policyArn = "arn:pol"; policyName = "pn"
            }
        })
    // Uses the same RES fragment as describeAppVersionResource, so both operations must decode the
    // full PhysicalResource the same way.
    private val deleteAppVersionResource = Case(DeleteAppVersionResourceOperationDeserializer(),
        """{"appArn":"arn:app","appVersion":"draft","physicalResource":$RES}""",
        DeleteAppVersionResourceResponse { appArn = "arn:app"; appVersion = "draft"; physicalResource = res })
    private val describeAppVersionResource = Case(DescribeAppVersionResourceOperationDeserializer(),
        """{"appArn":"arn:app","appVersion":"draft","physicalResource":$RES}""",
        DescribeAppVersionResourceResponse { appArn = "arn:app"; appVersion = "draft"; physicalResource = res })
    // The second component has only id, so members missing from one element must stay null while
    // the first element is fully filled.
    private val listAppVersionAppComponents = Case(ListAppVersionAppComponentsOperationDeserializer(),
        """{"appArn":"arn:app","appComponents":[$COMP,{"id":"c2"}],"appVersion":"draft","nextToken":"nt"}""",
        ListAppVersionAppComponentsResponse { appArn = "arn:app"; appComponents = listOf(comp, AppComponent { id = "c2" }); appVersion = "draft"; nextToken = "nt" })
    // One failed and one successful entry, each of a different structure type. The successful
    // entry nests the item structure and carries the excludeReason enum.
    private val batchUpdateRecommendationStatus = Case(BatchUpdateRecommendationStatusOperationDeserializer(),
        """{"appArn":"arn:app","failedEntries":[{"entryId":"e1","errorMessage":"bad"}],"successfulEntries":[{"appComponentId":"c1","entryId":"e2",""" +
            """"excludeReason":"AlreadyImplemented","excluded":true,"item":{"resourceId":"r1","targetAccountId":"111122223333","targetRegion":"eu-west-1"},"referenceId":"ref"}]}""",
        BatchUpdateRecommendationStatusResponse {
            appArn = "arn:app"
            failedEntries = listOf(BatchUpdateRecommendationStatusFailedEntry { entryId = "e1"; errorMessage = "bad" })
            successfulEntries = listOf(BatchUpdateRecommendationStatusSuccessfulEntry {
                appComponentId = "c1"; entryId = "e2"; excludeReason = ExcludeRecommendationReason.fromValue("AlreadyImplemented"); excluded = true
                item = UpdateRecommendationStatusItem { resourceId = "r1"; targetAccountId = "111122223333"; targetRegion = "eu-west-1" }; referenceId = "ref"
            })
        })
    private val createRecommendationTemplate = Case(CreateRecommendationTemplateOperationDeserializer(),
        """{"name":"tpl","recommendationTemplateArn":"arn:tpl"}""",
        CreateRecommendationTemplateResponse { name = "tpl"; recommendationTemplateArn = "arn:tpl" })

    // Holds all seventeen Case fields above. unknownKeysSkipped covers only the cases listed here,
    // so a new Case field must also be added to this list.
    private val all = listOf(deleteApp, deleteAppAssessment, deleteAppInputSource, deleteAppVersionAppComponent, describeAppVersion,
        listAppInputSources, listApps, listAppAssessments, listAppComponentCompliances, listMetrics, updateAppVersion, updateResiliencyPolicy,
        deleteAppVersionResource, describeAppVersionResource, listAppVersionAppComponents, batchUpdateRecommendationStatus, createRecommendationTemplate)

    // Each test decodes its case's own body through the default argument of check.
    @Test fun deleteApp() = deleteApp.check()
    @Test fun deleteAppAssessment() = deleteAppAssessment.check()
    @Test fun deleteAppInputSource() = deleteAppInputSource.check()
    @Test fun deleteAppVersionAppComponent() = deleteAppVersionAppComponent.check()
    @Test fun describeAppVersion() = describeAppVersion.check()
    @Test fun listAppInputSources() = listAppInputSources.check()
    @Test fun listApps() = listApps.check()
    @Test fun listAppAssessments() = listAppAssessments.check()
    @Test fun listAppComponentCompliances() = listAppComponentCompliances.check()
    @Test fun listMetrics() = listMetrics.check()
    @Test fun updateAppVersion() = updateAppVersion.check()
    @Test fun updateResiliencyPolicy() = updateResiliencyPolicy.check()
    @Test fun deleteAppVersionResource() = deleteAppVersionResource.check()
    @Test fun describeAppVersionResource() = describeAppVersionResource.check()
    @Test fun listAppVersionAppComponents() = listAppVersionAppComponents.check()
    @Test fun batchUpdateRecommendationStatus() = batchUpdateRecommendationStatus.check()
    @Test fun createRecommendationTemplate() = createRecommendationTemplate.check()

    // Injects junk into each case body and expects an unchanged response, so unknown members of
    // any JSON shape must be skipped whole, nested contents included.
    @Test
    fun unknownKeysSkipped() {
        // Unknown members (an object and an array nested a few levels, and a null) are put first in every structure of every body.
        val junk = """"x1":{"a":[1,{"b":[true,null]}],"appArn":"no"},"x2":[[],{"id":1.5},"s"],"x3":null,"""
        // The lookahead matches an opening brace followed by a quote and a lower-case letter
        // without consuming them, so the junk and its trailing comma land just before the first
        // real member: {"appArn":"arn:app"} becomes {"x1":…,"x3":null,"appArn":"arn:app"}. replace
        // scans only the original text, so braces inside the inserted junk are not rewritten
        // again. The appArn nested in x1 must not leak into the result.
        all.forEach { it.check(it.json.replace(Regex("""\{(?="[a-z])"""), "{$junk")) }
    }

    // Each body puts a null where a list element or map value belongs, and reply must throw
    // DeserializationException; the body serves as the failure message. Operations listed twice
    // put the null in a second position.
    @Test
    fun nullElementsRefused() {
        // The null appears at different depths: a top-level list element, a map value, an element
        // of a list held in a map, or inside a nested structure.
        listOf(
            ListAppInputSourcesOperationDeserializer() to """{"appInputSources":[null]}""",
            ListAppsOperationDeserializer() to """{"appSummaries":[null]}""",
            ListAppAssessmentsOperationDeserializer() to """{"assessmentSummaries":[null]}""",
            ListAppComponentCompliancesOperationDeserializer() to """{"componentCompliances":[null]}""",
            ListMetricsOperationDeserializer() to """{"rows":[["a",null]]}""",
            DescribeAppVersionOperationDeserializer() to """{"additionalInfo":{"K":null}}""",
            UpdateAppVersionOperationDeserializer() to """{"additionalInfo":{"K":["a",null]}}""",
            UpdateResiliencyPolicyOperationDeserializer() to """{"policy":{"policy":{"AZ":null}}}""",
            DeleteAppVersionAppComponentOperationDeserializer() to """{"appComponent":{"additionalInfo":{"K":[null]}}}""",
            DescribeAppVersionResourceOperationDeserializer() to """{"physicalResource":{"appComponents":[null]}}""",
            DeleteAppVersionResourceOperationDeserializer() to """{"physicalResource":{"additionalInfo":{"K":null}}}""",
            ListAppComponentCompliancesOperationDeserializer() to """{"componentCompliances":[{"compliance":{"AZ":null}}]}""",
            DescribeAppVersionOperationDeserializer() to """{"additionalInfo":{"K":["a",null]}}""",
            UpdateAppVersionOperationDeserializer() to """{"additionalInfo":{"K":null}}""",
            DescribeAppVersionResourceOperationDeserializer() to """{"physicalResource":{"additionalInfo":{"K":[null]}}}""",
            BatchUpdateRecommendationStatusOperationDeserializer() to """{"failedEntries":[null]}""",
            BatchUpdateRecommendationStatusOperationDeserializer() to """{"successfulEntries":[null]}""",
        ).forEach { (d, json) -> assertFailsWith<DeserializationException>(json) { d.reply(json) } }
        // ListAppVersionAppComponents drops null components instead (documented in its reader).
        assertEquals(listOf(comp), ListAppVersionAppComponentsOperationDeserializer().reply("""{"appComponents":[null,$COMP,null]}""").appComponents)
    }

    // Decodes bodies with members missing and checks what each member becomes. Some get defaults:
    // an empty string, an empty list, false, epoch zero, or an SdkUnknown enum holding none. The
    // rest stay null. Each top-level case is checked against {} and against a null body, and both
    // must give the same response.
    @Test
    fun missingMembersGetDefaults() {
        // The text an enum member holds inside SdkUnknown when its value is absent from the body;
        // the expected objects must match it exactly.
        val none = "no value provided"
        // UpdateResiliencyPolicyResponse {} and CreateRecommendationTemplateResponse {} expect
        // every member to stay null, so those two responses receive no defaults.
        listOf(
            Case(DeleteAppOperationDeserializer(), "{}", DeleteAppResponse { appArn = "" }),
            Case(DeleteAppAssessmentOperationDeserializer(), "{}", DeleteAppAssessmentResponse { assessmentArn = ""; assessmentStatus = AssessmentStatus.SdkUnknown(none) }),
            Case(DeleteAppInputSourceOperationDeserializer(), "{}", DeleteAppInputSourceResponse { appArn = "" }),
            Case(DeleteAppVersionAppComponentOperationDeserializer(), "{}", DeleteAppVersionAppComponentResponse { appArn = ""; appVersion = "" }),
            Case(DescribeAppVersionOperationDeserializer(), "{}", DescribeAppVersionResponse { appArn = ""; appVersion = "" }),
            Case(ListAppInputSourcesOperationDeserializer(), "{}", ListAppInputSourcesResponse { appInputSources = emptyList() }),
            Case(ListAppsOperationDeserializer(), "{}", ListAppsResponse { appSummaries = emptyList() }),
            Case(ListAppAssessmentsOperationDeserializer(), "{}", ListAppAssessmentsResponse { assessmentSummaries = emptyList() }),
            Case(ListAppComponentCompliancesOperationDeserializer(), "{}", ListAppComponentCompliancesResponse { componentCompliances = emptyList() }),
            Case(ListMetricsOperationDeserializer(), "{}", ListMetricsResponse { rows = emptyList() }),
            Case(UpdateAppVersionOperationDeserializer(), "{}", UpdateAppVersionResponse { appArn = ""; appVersion = "" }),
            Case(UpdateResiliencyPolicyOperationDeserializer(), "{}", UpdateResiliencyPolicyResponse {}),
            Case(DeleteAppVersionResourceOperationDeserializer(), "{}", DeleteAppVersionResourceResponse { appArn = ""; appVersion = "" }),
            Case(DescribeAppVersionResourceOperationDeserializer(), "{}", DescribeAppVersionResourceResponse { appArn = ""; appVersion = "" }),
            Case(ListAppVersionAppComponentsOperationDeserializer(), "{}", ListAppVersionAppComponentsResponse { appArn = ""; appComponents = emptyList(); appVersion = "" }),
            Case(BatchUpdateRecommendationStatusOperationDeserializer(), "{}",
                BatchUpdateRecommendationStatusResponse { appArn = ""; failedEntries = emptyList(); successfulEntries = emptyList() }),
            Case(CreateRecommendationTemplateOperationDeserializer(), "{}", CreateRecommendationTemplateResponse {}),
        ).forEach { it.check(); it.check(null) }

        // Required members of nested structures.
        assertEquals(AppSummary { appArn = ""; creationTime = ts(0); name = "" },
            ListAppsOperationDeserializer().reply("""{"appSummaries":[{}]}""").appSummaries.single())
        // Absent assessmentStatus and invoker both become SdkUnknown with the none text, not null.
        assertEquals(AppAssessmentSummary { assessmentArn = ""; assessmentStatus = AssessmentStatus.SdkUnknown(none); invoker = AssessmentInvoker.SdkUnknown(none) },
            ListAppAssessmentsOperationDeserializer().reply("""{"assessmentSummaries":[{}]}""").assessmentSummaries.single())
        // The nested structures sent as {} are kept and their string members become empty strings,
        // while sourceArn, which is left out, stays null.
        assertEquals(AppInputSource { eksSourceClusterNamespace = EksSourceClusterNamespace { eksClusterArn = ""; namespace = "" }; terraformSource = TerraformSource { stateFileUrl = "" } },
            DeleteAppInputSourceOperationDeserializer().reply("""{"appInputSource":{"eksSourceClusterNamespace":{},"terraformSource":{}}}""").appInputSource)
        assertEquals(AppComponent { id = "" }, DeleteAppVersionAppComponentOperationDeserializer().reply("""{"appComponent":{}}""").appComponent)
        // Inside a map value too, a missing complianceStatus becomes SdkUnknown; the other members
        // keep the builder's defaults.
        assertEquals(mapOf(DisruptionType.fromValue("AZ") to DisruptionCompliance { complianceStatus = ComplianceStatus.SdkUnknown(none) }),
            ListAppComponentCompliancesOperationDeserializer().reply("""{"componentCompliances":[{"compliance":{"AZ":{}}}]}""").componentCompliances.single().compliance)
        // An empty object decodes to FailurePolicy {}. The ?. calls make a null policy fail the
        // equality check instead of throwing.
        assertEquals(mapOf(DisruptionType.fromValue("AZ") to FailurePolicy {}),
            UpdateResiliencyPolicyOperationDeserializer().reply("""{"policy":{"policy":{"AZ":{}}}}""").policy?.policy)
        // bare expects logicalResourceId and physicalResourceId to be present even when the body
        // omits them. The next two lines check that omitting them and sending them as {} give the
        // same value.
        val bare = PhysicalResource { logicalResourceId { identifier = "" }; physicalResourceId { identifier = ""; type = PhysicalIdentifierType.SdkUnknown(none) } }
        assertEquals(bare, DescribeAppVersionResourceOperationDeserializer().reply("""{"physicalResource":{}}""").physicalResource)
        assertEquals(bare, DeleteAppVersionResourceOperationDeserializer().reply("""{"physicalResource":{"logicalResourceId":{},"physicalResourceId":{}}}""").physicalResource)
        // Each list holds one empty object. The failed entry only needs entryId defaulted; the
        // successful entry also needs excluded set to false and referenceId set to an empty
        // string.
        val batch = BatchUpdateRecommendationStatusOperationDeserializer().reply("""{"failedEntries":[{}],"successfulEntries":[{}]}""")
        assertEquals(BatchUpdateRecommendationStatusFailedEntry { entryId = "" }, batch.failedEntries.single())
        assertEquals(BatchUpdateRecommendationStatusSuccessfulEntry { entryId = ""; excluded = false; referenceId = "" }, batch.successfulEntries.single())
    }

    // A string outside an enum's known values is kept verbatim in SdkUnknown instead of causing a
    // failure, both for a plain member and for a map key.
    @Test
    fun unknownEnumValuesKeptAsSdkUnknown() {
        assertEquals(AssessmentStatus.SdkUnknown("Brand-New"),
            DeleteAppAssessmentOperationDeserializer().reply("""{"assessmentStatus":"Brand-New"}""").assessmentStatus)
        // Comparing the key set checks that Quake became the only key, held as SdkUnknown.
        assertEquals(setOf(DisruptionType.SdkUnknown("Quake")),
            UpdateResiliencyPolicyOperationDeserializer().reply("""{"policy":{"policy":{"Quake":{}}}}""").policy?.policy?.keys)
    }
}
