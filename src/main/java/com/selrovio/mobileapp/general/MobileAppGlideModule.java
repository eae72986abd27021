package com.selrovio.mobileapp.general;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates {@link GlideApp} from it.
 */
@GlideModule
public final class MobileAppGlideModule extends AppGlideModule {

    /**
     * The app declares no Glide modules in its manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
