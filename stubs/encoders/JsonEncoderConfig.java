// Stand-in for a JSON encoder library's configuration: object encoders, value encoders, the fallback
// encoder and whether null values are left out.
package encoders;

import java.util.Map;

public final class JsonEncoderConfig {

    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
