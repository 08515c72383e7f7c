/*
 * Glide decoding step that turns a raw input stream into an AndroidSVG document held in a
 * SimpleResource.
 */
package com.selvero.millenniumhotels.utils.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide decoder that parses an InputStream into SVG via SVG.getFromInputStream.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {


    /**
     * Parses the whole stream and ignores width, height and options; a parse error is rethrown as
     * the IOException this Glide method declares.
     */
    @Override
    public Resource<SVG> decode(InputStream stream, int width, int height, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(stream);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    /**
     * Accepts every stream, so it is offered any InputStream source it is registered for.
     */
    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }
}
