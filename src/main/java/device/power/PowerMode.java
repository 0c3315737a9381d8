/*
 * Two power modes, low power and high speed, with no further state.
 */
package device.power;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED;
}
