// Stand-in for ticglib's NameType: what a machine GUI's settings panel names, items or liquids.
package ru.bravazo.ticglib.api.common.tileentity.component.settings;

public enum NameType {
    ITEM, LIQUID
}
