package unnamed;

// Exponentielles Abklingen: x(t) = x₀ + v₀/β · (e^(βt) − 1)

public final class ExponentialDecayCurve implements androidx.compose.animation.core.FloatDecayAnimationSpec {

    public final float baseAmplitude;
    public final float decayRate;          // β (negativ)

    public ExponentialDecayCurve() {
        this.baseAmplitude = java.lang.Math.max(1e-07F, java.lang.Math.abs(0.1F));
        this.decayRate = java.lang.Math.max(0.0001F, 1.0F) * -4.2F;
    }

    public androidx.compose.animation.FlingCalculator.FlingInfo flingInfo(float velocity) {
        final double deceleration = splineDeceleration(velocity);
        final double rate = Math.log(0.78) / Math.log(0.9);
        final double rateMinusOne = rate - 1.0;
        final double coefficient = baseAmplitude * decayRate;
        final float distance = (float) (java.lang.Math.exp(rate / rateMinusOne * deceleration) * coefficient);
        final long duration = (long) (java.lang.Math.exp(deceleration / rateMinusOne) * 1000.0);
        return new androidx.compose.animation.FlingCalculator.FlingInfo(velocity, distance, duration);
    }

    public double splineDeceleration(float velocity) {
        final float coefficient = baseAmplitude * decayRate;
        return java.lang.Math.log((double) (java.lang.Math.abs(velocity) * 0.35F) / coefficient);
    }

    @Override
    public float getAbsVelocityThreshold() {
        return baseAmplitude;
    }

    @Override
    public float getValueFromNanos(long x, float fallbackPos, float initialValue) {
        final long j = x / 1_000_000L;
        final float b = decayRate;
        return (initialValue / b) * (float) java.lang.Math.exp((j * b) / 1000f) + (fallbackPos - (initialValue / b));
    }

    @Override
    public long getDurationNanos(float initialValue, float b) {
        final float a = (float) java.lang.Math.log(baseAmplitude / java.lang.Math.abs(b));
        return (long) ((a * 1000) / decayRate) * 1_000_000L;
    }

    @Override
    public float getTargetValue(float iSize, float value) {
        final float absValue = java.lang.Math.abs(value);

        if (absValue <= baseAmplitude) {
            return iSize;
        } else {
            final double logRatio = java.lang.Math.log(java.lang.Math.abs(baseAmplitude / value));

            return (value / decayRate) * (float) java.lang.Math.exp(decayRate * (logRatio / decayRate * 1000.0) / 1000.0) + (iSize - (value / decayRate));
        }
    }

    @Override
    public float getVelocityFromNanos(long l, float initialValue, float b) {
        return (float) (Math.exp(decayRate * ((l / 1_000_000L) / 1000.0f))) * b;
    }

    public ExponentialDecayCurve(float progressAtDetect,
                                  androidx.compose.ui.unit.Density massProvider) {
        this.baseAmplitude = progressAtDetect;
        float massEstimate = massProvider.getDensity();

        final float decayCalc;
        decayCalc = massEstimate * 386.0878f * 160.0f * 0.84f;

        this.decayRate = decayCalc;
    }

    public ExponentialDecayCurve(float initialValue, float initialVelocity, float initialMass, float mass) {
        this.baseAmplitude = initialMass;
        this.decayRate = mass;
    }
}
