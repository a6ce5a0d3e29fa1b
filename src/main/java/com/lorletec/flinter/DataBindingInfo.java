/*
 * Empty class with only a no-argument constructor; it keeps no state.
 */
package com.lorletec.flinter;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
