/*
 * Window-insets listener for a PagerView. The container applies the insets first, and if they were
 * consumed they are returned unchanged. Otherwise every child receives the same insets, and each
 * side of the result becomes the smallest value left over by the container and all of its
 * children.
 */
package app.ui3;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class InsetsListener implements OnApplyWindowInsetsListener {
    public final PagerView container;
    /**
     * Scratch rectangle reused on every call, so no new Rect is allocated for each inset pass.
     */
    public final Rect insets;


    public InsetsListener(PagerView container) {
        this.container = container;

        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view,  WindowInsetsCompat windowInsets) {
         WindowInsetsCompat compatInsets = ViewCompat.onApplyWindowInsets(view, windowInsets);
        // When isConsumed() is true the insets are returned untouched and children are not visited.
        if (compatInsets.isConsumed()) {
            return compatInsets;
        }


        Rect rect = insets;
        rect.left = compatInsets.getSystemWindowInsetLeft();
        rect.top = compatInsets.getSystemWindowInsetTop();
        rect.right = compatInsets.getSystemWindowInsetRight();
        rect.bottom = compatInsets.getSystemWindowInsetBottom();

        // Every child receives the container's full insets, not what the previous sibling left, so
        // each page sees the same insets.
        for(int i = 0, count = container.getChildCount(); i < count; ++i) {
             WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(
                    container.getChildAt(i), compatInsets);
            // Example: top starts at 48; one child returns 48 and another consumes it and returns
            // 0, so top ends at min(48, 0) = 0.
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }

        // The container reports only what no child consumed; a side that any child used fully
        // reaches the parent as 0.
        return compatInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
