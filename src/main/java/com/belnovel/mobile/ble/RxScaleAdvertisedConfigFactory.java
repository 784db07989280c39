package com.belnovel.mobile.ble;

/**
 * How each advertising scale (peripherals 16 and 17) encodes its weight in the manufacturer data
 * of its advertisements: the manufacturer id, the XOR mask over the weight bytes, the unit flag
 * values (bits 1-2 of byte 6) and the value of the "settled" bit (bit 0 of byte 6).
 */
final class RxScaleAdvertisedConfigFactory {
    private RxScaleAdvertisedConfigFactory() {
    }

    static RxAdvertisedReadingController.ScaleConfig getScaleConfig(int peripheralID) {
        switch (peripheralID) {
            case 16:
                return new RxAdvertisedReadingController.ScaleConfig(0x0100, 0xA0, 0x0, 0x2, 0x4, 0x1);
            case 17:
                return new RxAdvertisedReadingController.ScaleConfig(0x06D0, 0xC0, 0x0, 0x2, 0x4, 0x1);
            default:
                throw new IllegalArgumentException("Peripheral " + peripheralID + " does not advertise its weight");
        }
    }
}
