package com.fentevia.client.registration;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fentevia.healthcoach.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t"}, d2 = {"Lcom/fentevia/client/registration/IntroPageTransformer;", "Landroidx/viewpager/widget/ViewPager$PageTransformer;", "()V", "transformPage", "", "page", "Landroid/view/View;", "position", "", "app_distroRelease"}, mv = {1, 1, 16})
public final class IntroPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        // These views move against the swipe so they stay in place
        Iterable<Number> viewIds = CollectionsKt.listOf(Integer.valueOf(R.id.intro_page_dot_1), Integer.valueOf(R.id.intro_page_dot_2), Integer.valueOf(R.id.intro_page_dot_3), Integer.valueOf(R.id.intro_frame), Integer.valueOf(R.id.intro_image_container));
        for (Number viewId : viewIds) {
            View target = page.findViewById(viewId.intValue());
            if (target != null) {
                target.setTranslationX(page.getWidth() * (-position));
            }
        }
        View image = page.findViewById(R.id.intro_image);
        if (image != null) {
            image.setTranslationX(page.getWidth() * position * 1.0f);
        }
    }
}
