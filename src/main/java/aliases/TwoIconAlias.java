package aliases;

/**
 * Name of one of the manifest's activity-aliases for SplashActivity (see ChangeIconActivity); only
 * the name is used, to enable or disable that alias.
 */
public final class TwoIconAlias {
}
