/*
 * Theme choices, each carrying a fixed int code exposed through value and getValue().
 */
package app.settings;

/** Represents app theme mode. */
public enum ThemeMode {
  AUTO(0),
  LIGHT(1),
  DARK(2);

  ThemeMode(int value) {
    this.value = value;
  }

  public final int value;

  public final int getValue() {
    return value;
  }
}
