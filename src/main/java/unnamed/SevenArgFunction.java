/*
 * Function type that takes seven untyped arguments and returns one Object.
 */
package unnamed;

public interface SevenArgFunction extends kotlin.Function {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
