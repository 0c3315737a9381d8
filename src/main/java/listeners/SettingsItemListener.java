/*
 * Takes Enum<?> rather than one enum type, so different row-kind enums can share this callback.
 */
package listeners;

/**
 * Click listener of a settings row (ui.settings.SettingsItemCell): called with the row's type
 * (the SettingsItemKind enum constant) when the row is tapped. The settings screens implement it.
 */
public interface SettingsItemListener {
    void onItemClick(Enum<?> item);
}
