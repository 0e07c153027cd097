// Stand-in for com.ethanhua.skeleton (Skeleton): a placeholder screen that can be shown and hidden.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
