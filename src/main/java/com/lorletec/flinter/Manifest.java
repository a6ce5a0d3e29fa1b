/*
 * Holds custom permission names as string constants in a nested permission class, so code can
 * refer to each name without repeating the literal.
 */
package com.lorletec.flinter;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.lorletec.flinter.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.lorletec.flinter.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.lorletec.flinter.permission.MIPUSH_RECEIVE";
  }
}
