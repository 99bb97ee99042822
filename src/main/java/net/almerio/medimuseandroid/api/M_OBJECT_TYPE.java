/*
 * Defines a fixed set of object kinds as singleton instances, each pairing an int code with a
 * name, and maps an int back to its instance. Codes follow declaration order, from UNKNOWN as 0 to
 * INPUT_TRACK as 6. That numbering comes from each constant using the one-argument constructor,
 * which takes the current swigNext and then increments it.
 */
package net.almerio.medimuseandroid.api;

public final class M_OBJECT_TYPE {
  public final static M_OBJECT_TYPE UNKNOWN = new M_OBJECT_TYPE("UNKNOWN");
  public final static M_OBJECT_TYPE MODEL = new M_OBJECT_TYPE("MODEL");
  public final static M_OBJECT_TYPE BSP = new M_OBJECT_TYPE("BSP");
  public final static M_OBJECT_TYPE SIGNAL = new M_OBJECT_TYPE("SIGNAL");
  public final static M_OBJECT_TYPE TRANSPORT = new M_OBJECT_TYPE("TRANSPORT");
  public final static M_OBJECT_TYPE SEQUENCE = new M_OBJECT_TYPE("SEQUENCE");
  public final static M_OBJECT_TYPE INPUT_TRACK = new M_OBJECT_TYPE("INPUT_TRACK");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first and accepts it only if that slot holds the same code;
   * otherwise it scans all seven entries. For example, swigToEnum(3) returns SIGNAL directly,
   * while swigToEnum(7) or swigToEnum(-1) ends in IllegalArgumentException.
   */
  public static M_OBJECT_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + M_OBJECT_TYPE.class + " with value " + swigValue);
  }

  private M_OBJECT_TYPE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private M_OBJECT_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private M_OBJECT_TYPE(String swigName, M_OBJECT_TYPE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static M_OBJECT_TYPE[] swigValues = { UNKNOWN, MODEL, BSP, SIGNAL, TRANSPORT, SEQUENCE, INPUT_TRACK };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
