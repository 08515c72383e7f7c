package com.selvero.millenniumhotels.utils.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import d.b.a.c_2;

/**
 * Converts a decoded c_2 into a PictureDrawable by wrapping the Picture returned by j().
 */
public class SvgDrawableTranscoder implements ResourceTranscoder<c_2, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(Resource<c_2> toTranscode, Options options) {
        c_2 svg = toTranscode.get();
        Picture picture = svg.j();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<PictureDrawable>(drawable);
    }

}
