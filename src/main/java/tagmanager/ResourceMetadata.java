package tagmanager;

import java.util.HashMap;

/**
 * Holds start and end times fixed at construction, plus app name, version, instance id and
 * properties that are set later.
 */
public final class ResourceMetadata
{
    public String appVersion;
    public HashMap properties;
    public String appName;
    public final long startTime;
    public final long endTime;
    public String instanceId;
    
    public ResourceMetadata(final long startTime, final long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
