/*
 * Defines a two-value enumeration with integer codes and maps codes back to constants through
 * swigToEnum.
 */
package net.almerio.medimuseandroid.api;

public final class PluginType {
  public final static PluginType BIOSIGNAL_PROCESSOR = new PluginType("BIOSIGNAL_PROCESSOR");
  public final static PluginType NOTEPLAYER = new PluginType("NOTEPLAYER");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the code first, then scans every entry, then throws. For
   * example, 1 hits slot 1 and returns NOTEPLAYER, while 5 fails both steps and throws.
   */
  public static PluginType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PluginType.class + " with value " + swigValue);
  }

  private PluginType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PluginType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PluginType(String swigName, PluginType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static PluginType[] swigValues = { BIOSIGNAL_PROCESSOR, NOTEPLAYER };
  /**
   * This field is declared after the constants, so they draw on its default zero and take codes 0
   * and 1; this initializer then resets it to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
