/*
 * Stand-in for the SVGA player's decoded animation (com.opensource.svgaplayer): a plain player
 * that keeps the file's bytes and does not parse its frames.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
