/*
 * Immutable pair of a decoded Coil image and a flag telling whether it was sampled, with value
 * equality and a readable toString.
 */
package unnamed;

import coil3.Image;

public final class DecodeResult {
    public final Image image;
    public final boolean isSampled;

    public DecodeResult(Image image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DecodeResult) {
                DecodeResult decodeResult = (DecodeResult) other;
                // image must not be null: equals and hashCode call its methods directly.
                if (this.image.equals(decodeResult.image) && this.isSampled == decodeResult.isSampled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Image hash times 31 plus the Boolean hash; with image hash 2 and isSampled false this is
        // 62 + 1237 = 1299.
        return Boolean.hashCode(this.isSampled) + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
