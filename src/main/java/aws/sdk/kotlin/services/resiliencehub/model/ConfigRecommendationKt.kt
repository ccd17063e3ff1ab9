@file:JvmName("ConfigRecommendationKt")

package aws.sdk.kotlin.services.resiliencehub.model

@PublishedApi
internal val awsSdkKotlinServicesResiliencehubModelCostDslBuilderRef: aws.sdk.kotlin.services.resiliencehub.model.Cost.Companion = Cost
