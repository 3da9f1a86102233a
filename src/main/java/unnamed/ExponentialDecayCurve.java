package unnamed;

// Exponential decay: x(t) = x₀ + v₀/β · (e^(βt) − 1)

public final class ExponentialDecayCurve implements androidx.compose.animation.core.FloatDecayAnimationSpec {

    public final float baseAmplitude;
    public final float decayRate;          // β (negative)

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
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        final long playTimeMillis = playTimeNanos / 1_000_000L;
        return (initialVelocity / decayRate) * (float) java.lang.Math.exp((playTimeMillis * decayRate) / 1000f) + (initialValue - (initialVelocity / decayRate));
    }

    @Override
    public long getDurationNanos(float initialValue, float initialVelocity) {
        final float logRatio = (float) java.lang.Math.log(baseAmplitude / java.lang.Math.abs(initialVelocity));
        return (long) ((logRatio * 1000) / decayRate) * 1_000_000L;
    }

    @Override
    public float getTargetValue(float initialValue, float initialVelocity) {
        final float absVelocity = java.lang.Math.abs(initialVelocity);

        if (absVelocity <= baseAmplitude) {
            return initialValue;
        } else {
            final double logRatio = java.lang.Math.log(java.lang.Math.abs(baseAmplitude / initialVelocity));

            return (initialVelocity / decayRate) * (float) java.lang.Math.exp(decayRate * (logRatio / decayRate * 1000.0) / 1000.0) + (initialValue - (initialVelocity / decayRate));
        }
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return (float) (Math.exp(decayRate * ((playTimeNanos / 1_000_000L) / 1000.0f))) * initialVelocity;
    }

    public ExponentialDecayCurve(float friction,
                                  androidx.compose.ui.unit.Density density) {
        this.baseAmplitude = friction;
        this.decayRate = density.getDensity() * 386.0878f * 160.0f * 0.84f;
    }

    public ExponentialDecayCurve(float initialValue, float initialVelocity, float initialMass, float mass) {
        this.baseAmplitude = initialMass;
        this.decayRate = mass;
    }
}
