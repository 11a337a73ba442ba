// Stand-in for Forge's config Property, written from the mod's calls; not Forge's code.
package net.minecraftforge.common.config;

public class Property {
    final String name;
    char type;      // B boolean, I int, S string, D double
    String value;
    String comment; // null = none

    Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getString() { return value; }

    public boolean getBoolean(boolean def) {
        if ("true".equalsIgnoreCase(value)) return true;
        if ("false".equalsIgnoreCase(value)) return false;
        return def;
    }
}
