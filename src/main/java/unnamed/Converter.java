/*
 * Declares one conversion from a Source value to an Output value.
 */
package unnamed;

public interface Converter {
    Output convert(Source input);
}
