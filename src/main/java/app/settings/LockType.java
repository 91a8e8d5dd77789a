/*
 * Board protection kinds with int codes; protectionType is compared against NONE.value.
 */
package app.settings;

public enum LockType {
  NONE(0),
  FINGERPRINT(1),
  PATTERN(2);

  public final int value;

  LockType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
