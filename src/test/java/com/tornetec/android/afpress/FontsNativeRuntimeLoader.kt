package com.tornetec.android.afpress

import java.net.JarURLConnection
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import javax.annotation.Priority
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader
import org.robolectric.util.TempDirectory

/**
 * Robolectric's native runtime loader for native graphics, with the system fonts taken from the
 * jar that holds them. The app has a Java package named fonts, so the first fonts/ folder on the
 * class path is the app's and the default loader copies its classes as the system fonts.
 */
@Priority(0)
class FontsNativeRuntimeLoader : DefaultNativeRuntimeLoader() {

    override fun maybeCopyExtraResources(dir: TempDirectory) {
        val fonts = dir.basePath.resolve("fonts")
        val font = javaClass.classLoader.getResource("fonts/DroidSans.ttf") ?: return
        if (font.protocol != "jar") return
        val jarUri = (font.openConnection() as JarURLConnection).jarFileURL.toURI()
        Files.createDirectories(fonts)
        Files.list(fonts).use { old -> old.forEach { Files.delete(it) } }
        FileSystems.newFileSystem(java.nio.file.Paths.get(jarUri)).use { zip ->
            Files.list(zip.getPath("fonts")).use { entries ->
                entries.forEach { Files.copy(it, fonts.resolve(it.fileName.toString()), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
    }
}
