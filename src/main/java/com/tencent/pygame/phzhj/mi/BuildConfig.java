package com.tencent.pygame.phzhj.mi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
