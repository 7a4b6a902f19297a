/*
 * A description string paired with an int value. Instances are created through the builder or
 * inside this package.
 */
package ru.bravazo.galacticexpansion.config.property;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Builder
public class PropertyUpgrade {
    private String description;
    private int value;
}
