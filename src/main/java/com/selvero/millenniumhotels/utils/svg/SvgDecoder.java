package com.selvero.millenniumhotels.utils.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import d.b.a.c_2;
import d.b.a.f_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide decoder that parses an InputStream into c_2 via c_2.g.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, c_2> {


    @Override
    public Resource<c_2> decode(InputStream stream, int width, int height, Options options) throws IOException {
        try {
            c_2 svg = c_2.g(stream);
            return new SimpleResource<>(svg);
        } catch (f_2 ex) {
            // Rethrown as IOException so Glide reports it as an ordinary load failure.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        // Accepts every stream, so any non-SVG input fails later inside decode.
        return true;
    }
}
