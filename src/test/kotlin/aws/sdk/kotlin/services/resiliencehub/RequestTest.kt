/*
 * Checks that each Resilience Hub operation serializer turns a request object into exactly the
 * HTTP request expected: method, URL with any query string, Content-Type header and JSON body. The
 * post and get helpers hold the shared assertions. Each test builds a request with the model DSL,
 * serializes it and compares the result with literal strings. Because whole strings are compared,
 * key order, escaping and whether a member is written all matter; expected JSON keys and query
 * parameters appear in alphabetical order throughout. Separate tests cover client tokens generated
 * when none is set, absent versus empty members, and query encoding.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.*
import aws.sdk.kotlin.services.resiliencehub.serde.*
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class RequestTest {
    /**
     * Serializes input and asserts a POST with a JSON Content-Type and a body equal to body
     * character for character, so a change in key order or spacing fails the test. The url
     * property is compared with path, so for these operations it must hold the path with no query
     * string.
     */
    private fun <T> HttpSerializer.NonStreaming<T>.post(input: T, path: String, body: String) = request(input).run {
        assertEquals(HttpMethod.POST, method)
        assertEquals(path, url)
        assertEquals("application/json", headers["Content-Type"])
        assertEquals(body, json)
    }

    /**
     * Serializes input and asserts a GET whose url, query string included, equals url.
     * HttpBody.Empty is checked by identity through assertSame, and no Content-Type header may be
     * set, since the request carries no body.
     */
    private fun <T> HttpSerializer.NonStreaming<T>.get(input: T, url: String) = request(input).run {
        assertEquals(HttpMethod.GET, method)
        assertEquals(url, this.url)
        assertSame(HttpBody.Empty, body)
        assertNull(headers["Content-Type"])
    }

    /**
     * All three members are set, so the body shows every member in alphabetical key order, with
     * forceDelete written as a bare JSON boolean rather than a string.
     */
    @Test fun deleteApp() = DeleteAppOperationSerializer().post(
        DeleteAppRequest { appArn = "arn:app"; clientToken = "ct"; forceDelete = true }, "/delete-app",
        """{"appArn":"arn:app","clientToken":"ct","forceDelete":true}""")

    @Test fun deleteAppAssessment() = DeleteAppAssessmentOperationSerializer().post(
        DeleteAppAssessmentRequest { assessmentArn = "arn:as"; clientToken = "ct" }, "/delete-app-assessment",
        """{"assessmentArn":"arn:as","clientToken":"ct"}""")

    /**
     * The eksSourceClusterNamespace and terraformSource builder blocks become nested JSON objects
     * placed in key order within the parent. The slashes in stateFileUrl are written unescaped.
     */
    @Test fun deleteAppInputSource() = DeleteAppInputSourceOperationSerializer().post(
        DeleteAppInputSourceRequest {
            appArn = "arn:app"; clientToken = "ct"; sourceArn = "arn:src"
            eksSourceClusterNamespace { eksClusterArn = "arn:eks"; namespace = "ns" }
            terraformSource { stateFileUrl = "https://b/k.tfstate" }
        }, "/delete-app-input-source",
        """{"appArn":"arn:app","clientToken":"ct","eksSourceClusterNamespace":{"eksClusterArn":"arn:eks","namespace":"ns"},""" +
            """"sourceArn":"arn:src","terraformSource":{"stateFileUrl":"https://b/k.tfstate"}}""")

    @Test fun deleteAppVersionAppComponent() = DeleteAppVersionAppComponentOperationSerializer().post(
        DeleteAppVersionAppComponentRequest { appArn = "arn:app"; clientToken = "ct"; id = "c1" },
        "/delete-app-version-app-component", """{"appArn":"arn:app","clientToken":"ct","id":"c1"}""")

    @Test fun describeAppVersion() = DescribeAppVersionOperationSerializer().post(
        DescribeAppVersionRequest { appArn = "arn:app"; appVersion = "v2" }, "/describe-app-version",
        """{"appArn":"arn:app","appVersion":"v2"}""")

    /**
     * maxResults is written as an unquoted JSON number, while the other members are strings.
     */
    @Test fun listAppInputSources() = ListAppInputSourcesOperationSerializer().post(
        ListAppInputSourcesRequest { appArn = "arn:app"; appVersion = "draft"; maxResults = 5; nextToken = "nt" },
        "/list-app-input-sources", """{"appArn":"arn:app","appVersion":"draft","maxResults":5,"nextToken":"nt"}""")

    /**
     * This is the GET case: every member goes into the query string and none into a body, and the
     * boolean prints as true.
     */
    @Test fun listApps() = ListAppsOperationSerializer().get(
        ListAppsRequest { appArn = "a1"; awsApplicationArn = "a2"; maxResults = 50; name = "n"; nextToken = "nt"; reverseOrder = true },
        "/list-apps?appArn=a1&awsApplicationArn=a2&maxResults=50&name=n&nextToken=nt&reverseOrder=true")

    /**
     * assessmentStatus is a list with one value, so it yields a single assessmentStatus parameter.
     * Enum members are written as the same string that was passed to fromValue.
     */
    @Test fun listAppAssessments() = ListAppAssessmentsOperationSerializer().get(
        ListAppAssessmentsRequest {
            appArn = "a1"; assessmentName = "an"; assessmentStatus = listOf(AssessmentStatus.fromValue("Success"))
            complianceStatus = ComplianceStatus.fromValue("PolicyMet"); invoker = AssessmentInvoker.fromValue("User")
            maxResults = 7; nextToken = "nt"; reverseOrder = false
        },
        "/list-app-assessments?appArn=a1&assessmentName=an&assessmentStatus=Success&complianceStatus=PolicyMet" +
            "&invoker=User&maxResults=7&nextToken=nt&reverseOrder=false")

    /**
     * additionalInfo, a map of string lists, becomes a JSON object whose values are arrays. The
     * colons in type need no escaping in JSON.
     */
    @Test fun updateAppVersionAppComponent() = UpdateAppVersionAppComponentOperationSerializer().post(
        UpdateAppVersionAppComponentRequest {
            additionalInfo = mapOf("k" to listOf("v1", "v2")); appArn = "arn:app"; id = "c1"; name = "n"; type = "AWS::ResilienceHub::ComputeAppComponent"
        }, "/update-app-version-app-component",
        """{"additionalInfo":{"k":["v1","v2"]},"appArn":"arn:app","id":"c1","name":"n","type":"AWS::ResilienceHub::ComputeAppComponent"}""")

    /**
     * Combines a string-list map, a plain list, a nested logicalResourceId structure and account
     * and Region strings. The long expected body is split only for width; the pieces join with no
     * separator.
     */
    @Test fun createAppVersionResource() = CreateAppVersionResourceOperationSerializer().post(
        CreateAppVersionResourceRequest {
            additionalInfo = mapOf("k" to listOf("v")); appArn = "arn:app"; appComponents = listOf("c1", "c2")
            awsAccountId = "111122223333"; awsRegion = "eu-west-1"; clientToken = "ct"
            logicalResourceId { identifier = "li"; logicalStackName = "st" }
            physicalResourceId = "arn:res"; resourceName = "rn"; resourceType = "AWS::S3::Bucket"
        }, "/create-app-version-resource",
        """{"additionalInfo":{"k":["v"]},"appArn":"arn:app","appComponents":["c1","c2"],"awsAccountId":"111122223333",""" +
            """"awsRegion":"eu-west-1","clientToken":"ct","logicalResourceId":{"identifier":"li","logicalStackName":"st"},""" +
            """"physicalResourceId":"arn:res","resourceName":"rn","resourceType":"AWS::S3::Bucket"}""")

    @Test fun describeAppVersionAppComponent() = DescribeAppVersionAppComponentOperationSerializer().post(
        DescribeAppVersionAppComponentRequest { appArn = "arn:app"; appVersion = "v1"; id = "c1" },
        "/describe-app-version-app-component", """{"appArn":"arn:app","appVersion":"v1","id":"c1"}""")

    /**
     * Each of the seven list members becomes a JSON array, and e1 and e2 keep their list order.
     */
    @Test fun removeDraftAppVersionResourceMappings() = RemoveDraftAppVersionResourceMappingsOperationSerializer().post(
        RemoveDraftAppVersionResourceMappingsRequest {
            appArn = "arn:app"; appRegistryAppNames = listOf("ar"); eksSourceNames = listOf("e1", "e2"); logicalStackNames = listOf("ls")
            resourceGroupNames = listOf("rg"); resourceNames = listOf("rn"); terraformSourceNames = listOf("tf")
        }, "/remove-draft-app-version-resource-mappings",
        """{"appArn":"arn:app","appRegistryAppNames":["ar"],"eksSourceNames":["e1","e2"],"logicalStackNames":["ls"],""" +
            """"resourceGroupNames":["rg"],"resourceNames":["rn"],"terraformSourceNames":["tf"]}""")

    /**
     * Serializes each request twice without a clientToken and requires the two generated tokens to
     * differ, so a constant token fails. DescribeAppVersion and the list operations are not
     * included.
     */
    @Test fun clientTokenGeneratedFreshWhenAbsent() {
        // The bodies are lambdas, not strings, so each call to body() runs the whole serialization
        // again with a freshly built serializer.
        val bodies = listOf<() -> String>(
            { DeleteAppOperationSerializer().request(DeleteAppRequest { appArn = "a" }).json },
            { DeleteAppAssessmentOperationSerializer().request(DeleteAppAssessmentRequest { assessmentArn = "a" }).json },
            { DeleteAppInputSourceOperationSerializer().request(DeleteAppInputSourceRequest { appArn = "a" }).json },
            { DeleteAppVersionAppComponentOperationSerializer().request(DeleteAppVersionAppComponentRequest { appArn = "a"; id = "i" }).json },
            { CreateAppVersionResourceOperationSerializer().request(CreateAppVersionResourceRequest {
                appArn = "a"; appComponents = listOf("c"); physicalResourceId = "p"; resourceType = "t" }).json },
        )
        // Captures the token text between the quotes; the class that excludes quotes must match at
        // least one character, so an empty token is not found.
        val token = Regex(""""clientToken":"([^"]+)"""")
        for (body in bodies) {
            // List(2) calls body() twice, giving two independent serializations. find returns null
            // when the body has no clientToken member, and the !! then fails the test.
            val (first, second) = List(2) { token.find(body())!!.groupValues[1] }
            assertNotEquals(first, second)
        }
    }

    /**
     * Unset optional members are left out of the body entirely, while a map or list explicitly set
     * to empty is still written as {} or [].
     */
    @Test fun absentOptionalsLeftOutEmptyListsAndMapsWritten() {
        DeleteAppOperationSerializer().post(DeleteAppRequest { appArn = "a"; clientToken = "ct" }, "/delete-app",
            """{"appArn":"a","clientToken":"ct"}""")
        DeleteAppInputSourceOperationSerializer().post(DeleteAppInputSourceRequest { appArn = "a"; clientToken = "ct" },
            "/delete-app-input-source", """{"appArn":"a","clientToken":"ct"}""")
        ListAppInputSourcesOperationSerializer().post(ListAppInputSourcesRequest { appArn = "a"; appVersion = "v" },
            "/list-app-input-sources", """{"appArn":"a","appVersion":"v"}""")
        UpdateAppVersionAppComponentOperationSerializer().post(
            UpdateAppVersionAppComponentRequest { appArn = "a"; id = "i"; additionalInfo = emptyMap() },
            "/update-app-version-app-component", """{"additionalInfo":{},"appArn":"a","id":"i"}""")
        CreateAppVersionResourceOperationSerializer().post(CreateAppVersionResourceRequest {
            appArn = "a"; appComponents = emptyList(); clientToken = "ct"; physicalResourceId = "p"; resourceType = "t"
        }, "/create-app-version-resource", """{"appArn":"a","appComponents":[],"clientToken":"ct","physicalResourceId":"p","resourceType":"t"}""")
        RemoveDraftAppVersionResourceMappingsOperationSerializer().post(
            RemoveDraftAppVersionResourceMappingsRequest { appArn = "a"; resourceNames = emptyList() },
            "/remove-draft-app-version-resource-mappings", """{"appArn":"a","resourceNames":[]}""")
        // With every ListApps member unset, the URL has no query string and no trailing question
        // mark.
        ListAppsOperationSerializer().get(ListAppsRequest {}, "/list-apps")
    }

    /**
     * Query values are percent-encoded, and timestamps are written as ISO 8601 in UTC with their
     * colons encoded. 1700000000 seconds gives 2023-11-14T22:13:20Z. Adding 500_000_000
     * nanoseconds appends .500, while a whole second gets no fraction.
     */
    @Test fun queryValuesEncodedTimestampsIso8601ListsRepeated() {
        ListAppsOperationSerializer().get(ListAppsRequest {
            // A space becomes %20 rather than +, / becomes %2F and ü becomes its two UTF-8 bytes
            // %C3%BC. & and = are escaped so the value cannot be read as a second parameter.
            name = "my app/ü&x=1"
            fromLastAssessmentTime = Instant.fromEpochSeconds(1700000000)
            toLastAssessmentTime = Instant.fromEpochSeconds(1700000000, 500_000_000)
        }, "/list-apps?fromLastAssessmentTime=2023-11-14T22%3A13%3A20Z&name=my%20app%2F%C3%BC%26x%3D1" +
            "&toLastAssessmentTime=2023-11-14T22%3A13%3A20.500Z")
        // A list query member repeats its parameter name once per element, in list order, instead
        // of joining the values with commas.
        ListAppAssessmentsOperationSerializer().get(ListAppAssessmentsRequest {
            assessmentStatus = listOf("Pending", "InProgress", "Failed").map(AssessmentStatus::fromValue)
        }, "/list-app-assessments?assessmentStatus=Pending&assessmentStatus=InProgress&assessmentStatus=Failed")
    }
}
