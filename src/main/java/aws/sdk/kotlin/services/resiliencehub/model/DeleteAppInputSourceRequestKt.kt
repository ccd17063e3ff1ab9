@file:JvmName("DeleteAppInputSourceRequestKt")

package aws.sdk.kotlin.services.resiliencehub.model

/**
 * These companion references are what the Builder's block functions invoke to build nested values.
 */
internal val awsSdkKotlinServicesResiliencehubModelEksSourceClusterNamespaceDslBuilderRef: EksSourceClusterNamespace.Companion = EksSourceClusterNamespace

internal val awsSdkKotlinServicesResiliencehubModelTerraformSourceDslBuilderRef: TerraformSource.Companion = TerraformSource
