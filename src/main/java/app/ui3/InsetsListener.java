package app.ui3;

import android.graphics.Rect;
import android.view.View;

import h.h.j.b0;
import h.h.j.l_2;
import h.h.j.q_2;

public class InsetsListener implements l_2 {
    public final PagerView container;
    public final Rect insets;


    public InsetsListener(PagerView container) {
        this.container = container;

        insets = new Rect();
    }

    @Override
    public b0 a(View view,  b0 windowInsets) {
         b0 compatInsets = q_2.y(view, windowInsets);
        // When f() is true the insets are returned untouched and children are not visited.
        if (compatInsets.f()) {
            return compatInsets;
        }


        Rect rect = insets;
        rect.left = compatInsets.b();
        rect.top = compatInsets.d();
        rect.right = compatInsets.c();
        rect.bottom = compatInsets.a();

        // Each side ends as the smallest value among the parent's and every child's result; top 24
        // with children returning 0 and 24 gives 0.
        for(int i = 0, count = container.getChildCount(); i < count; ++i) {
             b0 childInsets = q_2.e(
                    container.getChildAt(i), compatInsets);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }

         b0 result = compatInsets.g(rect.left, rect.top, rect.right, rect.bottom);
        return result;
    }
}
