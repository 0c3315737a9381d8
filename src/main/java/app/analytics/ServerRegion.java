/*
 * Region identifier subclass with two shared instances, EU and US, created once in the static
 * block with the values "eu" and "us"; further instances can still be built through the public
 * constructor.
 */
package app.analytics;

public final class ServerRegion extends RegionId {
    public static final ServerRegion EU;
    public static final ServerRegion US;

    static {
        ServerRegion serverRegion = new ServerRegion("eu");
        EU = serverRegion;
        ServerRegion serverRegion2 = new ServerRegion("us");
        US = serverRegion2;
    }

    public ServerRegion(String value) {
        super(value);
    }
}
