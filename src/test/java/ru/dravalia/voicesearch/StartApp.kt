/*
 * Renders the started app's first screen to files. It starts a local suggest server, installs a
 * contacts source with one entry, runs the androidx.startup initializers, and launches
 * MainActivity with the launcher intent. It then draws the decor view into a bitmap and walks the
 * view tree for the texts that are visible. Native graphics mode makes the drawing produce real
 * pixels, and the qualifiers fix the screen size and density.
 */
package ru.dravalia.voicesearch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: App is created, MainActivity starts from the launcher intent and
 * settles; the window goes to target/start/main.png and its shown texts to target/start/texts.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        suggest.SuggestServer.start(suggest.SuggestServer.PORT)
        app.contacts.installContactsStandIn().add("anna", "Anna", "+1 555 0100")
        // Robolectric creates no manifest providers: androidx.startup's starts here, as on a device.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "ru.quanozo.androidx-startup")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("ru.quanozo", MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Three seconds of looper clock let posted and delayed UI work settle before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val root = activity.window.decorView
        // Uses the decor view's laid-out size; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/start").apply { mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        File(dir, "main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        // Writes one text per line, with a trailing newline after the last one.
        File(dir, "texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
    }

    /**
     * Walks the tree depth-first in child order; a view that is not shown prunes its whole
     * subtree. TextViews give their non-blank text, and other views give a non-blank content
     * description wrapped in brackets.
     */
    private fun collectTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        // TextViews are excluded here, so a TextView's content description is never listed, only
        // its text.
        view.contentDescription?.takeIf { it.isNotBlank() && view !is TextView }?.let { out.add("[${it}]") }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
