package app.listeners

import android.graphics.Color
import android.view.ViewTreeObserver

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Register this before layout completes. It reads konfettiView.width, which is 0 until the view
 * has been measured.
 */
class KonfettiLayoutListener(@JvmField val konfettiView: KonfettiView) : ViewTreeObserver.OnGlobalLayoutListener {

    // streams confetti from just above the view once it has been laid out
    override fun onGlobalLayout() {
        // Removed first so the burst starts only once, since global layout fires on every layout
        // pass.
        konfettiView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        konfettiView.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED, Color.MAGENTA)
            // 0 to 359 degrees spans nearly a full circle.
            .setDirection(0.0, 359.0)
            // Speeds below 0 would be clamped to 0; 1 to 10 pass through unchanged.
            .setSpeed(1.0F, 10.0F)
            .setFadeOutEnabled(true)
            .setTimeToLive(4000L)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(8, 5.0F))
            // The horizontal span from -50 to width + 50 reaches 50 px past both sides. A width of
            // 1080 gives -50 to 1130.
            .setPosition(-50.0F, konfettiView.width + 50.0F, -50.0F, -50.0F)
            // 150 particles a second for 1.5 s.
            .streamFor(150, 1500L)
    }
}
