/*
 * Holds one shared Config, created when this class is first initialized.
 */
package shared;

import common.Config;

public abstract class Defaults {
    public static final Config instance = new Config();
}
