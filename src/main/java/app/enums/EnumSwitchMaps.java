/*
 * Lookup tables that turn an enum's ordinal into a compact case number for switch statements,
 * filled once when the class loads.
 */
package app.enums;

import j4.DownloadStatus;

import s.g_2;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$app$media$DownloadStatus;

  static {
    // Indexed by DownloadStatus ordinal; entries left unset stay 0. For example, ordinal 3 gives
    // case 1 and ordinal 0 gives 0.
    int[] statusMapping = new int[DownloadStatus.values().length];
    try {
      statusMapping[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      statusMapping[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      statusMapping[4] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      statusMapping[2] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      statusMapping[5] = 5;
    } catch (NoSuchFieldError e) {
    }
    // Only this first table is kept in a field.
    $SwitchMap$app$media$DownloadStatus = statusMapping;
    int[] ordinalMapping = new int[g_2.f(5).length];
    try {
      ordinalMapping[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMapping[3] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMapping[4] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMapping[0] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMapping[1] = 5;
    } catch (NoSuchFieldError e) {
    }
  }
}
