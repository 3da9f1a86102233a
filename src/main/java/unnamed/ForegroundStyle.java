/*
 * How text is painted: a colour, or a brush at an alpha, as Compose's text foreground style keeps
 * them (whose colour getter Java can't name, as its JVM name carries "-").
 */
package unnamed;

public interface ForegroundStyle {
    long color();

    DrawOperation brush();

    float alpha();
}
