// Stand-in for two library classes that the first commit names processing.Processor: the
// Reed-Solomon encoder norrivo.NorriVo builds over a Galois field (handed on to ZXing's
// ReedSolomonEncoder), and the origin event listener crashlytics.CrashlyticsListener builds and
// registers, whose handler and config it fills.
package processing;

import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import galois.GaloisField;

public final class Processor {

    private final ReedSolomonEncoder encoder;
    public Object handler;
    public Object config;

    public Processor(GaloisField field) {
        this.encoder = new ReedSolomonEncoder(field.field);
    }

    public Processor(int kind, boolean unused) {
        this.encoder = null;
    }

    // words holds the data words followed by ecWords free places, which receive the check words.
    public void encode(int ecWords, int[] words) {
        encoder.encode(words, ecWords);
    }
}
