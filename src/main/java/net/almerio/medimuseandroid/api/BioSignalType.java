/*
 * Maps the four signal kinds to the ints that native code uses, and back again. Each constant
 * takes the next number as it is built. swigToEnum turns a native int into its constant, and
 * swigValue and toString give a constant's int and name.
 */
package net.almerio.medimuseandroid.api;

/**
 * Kind of biosignal a track or processor carries. The int exchanged with native code comes from
 * declaration order, so ACC is 0 and EDA is 3.
 */
public final class BioSignalType {
  public final static BioSignalType ACC = new BioSignalType("ACC");
  public final static BioSignalType BVP = new BioSignalType("BVP");
  public final static BioSignalType HR = new BioSignalType("HR");
  public final static BioSignalType EDA = new BioSignalType("EDA");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot first, since each constant sits at its own number: 2 returns HR at once.
   * The scan covers a value that misses its slot, and an unknown int such as 7 throws.
   */
  public static BioSignalType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BioSignalType.class + " with value " + swigValue);
  }

  private BioSignalType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private static BioSignalType[] swigValues = { ACC, BVP, HR, EDA };
  /**
   * Runs after the four constants are built, so they counted up from the default 0. Setting it to
   * 0 afterwards changes nothing, because the private constructor allows no further instances.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
