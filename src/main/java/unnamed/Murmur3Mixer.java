/*
 * Scrambles one int: multiply, rotate left by 15 bits, multiply again.
 */
package unnamed;

public abstract class Murmur3Mixer {
    public static int mixK1(int k1) {
        return (int) (Integer.rotateLeft((int) (k1 * -862048943L), 15) * 461845907L);
    }
}
