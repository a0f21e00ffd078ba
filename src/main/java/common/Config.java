package common;

/** The shared configuration object that shared.Defaults creates once. */
public final class Config {
}
