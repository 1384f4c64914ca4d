package app.listeners

import android.graphics.Color
import android.view.ViewTreeObserver

import nl.dionsegijn.konfetti.KonfettiView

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
        val burst = bb.b_2(konfettiView)
        burst.c = intArrayOf(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED, Color.MAGENTA)
        // 0 to 359 degrees, converted to radians, spans nearly a full circle.
        burst.b.a = Math.toRadians(0.0)
        burst.b.b = Math.toRadians(359.0)
        val movement = burst.b
        val lowerBound = 0F
        // Each comparison clamps negative values to 0; 1.0F and 10.0F pass through unchanged.
        movement.c = if (1.0F < lowerBound) 0.0F else 1.0F
        val upperSpeed = 10.0F
        movement.d = if (upperSpeed < lowerBound) 0.0F else upperSpeed
        val lifetime = burst.f
        lifetime.a = true
        lifetime.b = 4000L
        val shapes = arrayOf(eb.b_2.RECT, eb.b_2.CIRCLE)
        val shapeList = ArrayList<eb.b_2>()
        for (shape in shapes) {
            if (shape is eb.b_2) {
                shapeList.add(shape)
            }
        }
        burst.e = shapeList.toTypedArray()
        val sizes = arrayOf(eb.c_2(8, 5.0F))
        val sizeList = ArrayList<eb.c_2>()
        for (size in sizes) {
            if (size is eb.c_2) {
                sizeList.add(size)
            }
        }
        burst.d = sizeList.toTypedArray()
        // The horizontal span from -50 to width + 50 reaches 50 px past both sides. A width of
        // 1080 gives -50 to 1130.
        val rightEdge = konfettiView.width + 50.0F
        val topEdge = -50.0F
        val area = burst.a
        area.a = -50.0F
        area.b = rightEdge
        area.c = -50.0F
        area.d = topEdge
        val emission = cb.d_2()
        emission.b = -1
        emission.d = 1500L
        // 1.0F / 150 is about 0.00667.
        emission.f = 1.0F / 150
        burst.g = cb.c_2(burst.a, burst.b, burst.d, burst.e, burst.c, burst.f, emission)
        val view = burst.h
        view.m.add(burst)
        view.invalidate()
    }
}
