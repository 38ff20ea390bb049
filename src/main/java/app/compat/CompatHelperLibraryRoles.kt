package app.compat

import types.ResolvedType
import app.tracking.Container
import app.tracking.ContainerResource
import app.tracking.ResourceParseException
import app.tracking.ResourceParser
import app.tracking.TrackingLog
import app.mlkit.logging.ResourceJsonParser
import app.mlkit.logging.ResourceParsers
import loader.DataLoader
import loader.DirectLoader
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.RemoteUrl
import loader.WrappingLoader
import receivers.TypedReceiver
import app.types.RuntimeConfiguration
import app.messaging.LoadResult

/**
 * The variants of CompatHelper that belong to libraries' internals, which R8 merged into it: Tag
 * Manager's container and runtime-configuration parsers, a kotlin-reflect type receiver and
 * Glide's loader factories. Nothing in the app creates them; moved aside here and left out of the
 * build (tools/exclude.txt).
 */
open class CompatHelperLibraryRoles(@JvmField val variant: Int) :
        ResourceParser, TypedReceiver {

    override fun getType(): ResolvedType = when (variant) {
        0 -> throw IllegalStateException("This method should not be called")
        1 -> throw IllegalStateException("This method should not be called")
        else -> throw IllegalStateException("This method should not be called")
    }

    @Throws(ResourceParseException::class)
    override fun parse(bytes: ByteArray?): LoadResult {
        val status = Status.RESULT_SUCCESS
        when (variant) {
            0 -> {
                // Null and empty input are rejected before the bytes are decoded as UTF-8 text.
                if (bytes == null) {
                    throw ResourceParseException("Cannot parse a null byte[]")
                }
                if (bytes.isEmpty()) {
                    throw ResourceParseException("Cannot parse a 0 length byte[]")
                }
                val container: Container
                try {
                    container = ResourceJsonParser.parseContainer(String(bytes))
                    TrackingLog.log("The container was successfully parsed from the resource")
                } catch (e: JSONException) {
                    throw ResourceParseException("The resource data is corrupted. The container cannot be extracted from the JSON data")
                } catch (e: ResourceParseException) {
                    throw ResourceParseException("The resource data is invalid. The container cannot be extracted from the JSON data")
                }
                // The same bytes are parsed a second time here to extract the runtime
                // configuration alongside the container.
                val runtimeResult = ResourceParsers.runtimeConfigurationParser.parse(bytes)
                return LoadResult(status, 0, ContainerResource(null, null, container, 0L),
                        runtimeResult.runtimeConfiguration as RuntimeConfiguration)
            }
            else -> {
                if (bytes == null) {
                    throw ResourceParseException("Cannot parse a null byte[]")
                }
                if (bytes.isEmpty()) {
                    throw ResourceParseException("Cannot parse a 0 length byte[]")
                }
                val configuration: RuntimeConfiguration?
                try {
                    configuration = ResourceJsonParser.parseRuntimeConfiguration(String(bytes))
                    // A null configuration is returned to the caller unchanged; only a successful
                    // parse is logged.
                    if (configuration != null) {
                        TrackingLog.log("The runtime configuration was successfully parsed from the resource")
                    }
                } catch (e: JSONException) {
                    throw ResourceParseException("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data")
                } catch (e: ResourceParseException) {
                    throw ResourceParseException("The resource data is invalid. The runtime  configuration cannot be extracted from the JSON data")
                }
                return LoadResult(status, 0, null, configuration)
            }
        }
    }

    /**
     * 27 gives a direct loader, 28 wraps a Uri-to-AssetFileDescriptor loader, and any other
     * variant wraps a RemoteUrl-to-InputStream loader.
     */
    override fun build(factory: MultiLoaderFactory): DataLoader {
        return when (variant) {
            27 -> DirectLoader(0)
            28 -> WrappingLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            else -> WrappingLoader(factory.build(RemoteUrl::class.java, InputStream::class.java), 1)
        }
    }
}
