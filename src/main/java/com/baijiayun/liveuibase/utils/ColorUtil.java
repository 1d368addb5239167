/*
 * Turns a string key into an HSV color. The key's last two digits pick one of twenty base hex
 * colors and whether the result is a darker or lighter variant. getColor parses the key and looks
 * up the palette entry, getRGBByString reads its hex digits, RGB2HSV converts them, and the hue is
 * scaled to degrees before standard2derive shifts hue, saturation and brightness. The static field
 * adjust is overwritten by every getColor call and then passed to standard2derive as an argument.
 */
package com.baijiayun.liveuibase.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ColorUtil {
    /**
     * Degrees of hue rotation for each step of adjust.
     */
    private static int hueStep = 2;
    private static final int DARK_COLOR_COUNT = 4;
    private static final int LIGHT_COLOR_COUNT = 5;
    private static final float SATURATION_STEP1 = 0.16f;
    private static final float SATURATION_STEP2 = 0.05f;
    private static final float BRIGHTNESS_STEP1 = 0.05f;
    private static final float BRIGHTNESS_STEP2 = 0.15f;

    /**
     * Indexed by section 0 to 19: a units digit below 5 uses the tens digit as the index, and a
     * units digit of 5 or more uses the tens digit plus 10.
     */
    private static String[] colors = new String[]{
            "#f5222d", "#fa541c", "#fa8c16", "#faad14", "#fadb14",
            "#a0d911", "#52c41a", "#13c2c2", "#1890ff", "#2f54eb",
            "#722ed1", "#eb2f96", "#833d41", "#835a3d", "#77833d",
            "#3d8379", "#3d6183", "#3f3d83", "#7f3d83", "#607d8d"
    };
    private static int adjust = 0;

    /**
     * Returns {hue in whole degrees, saturation, value}. A null or empty key, or a last two
     * characters that fail to parse as an integer, gives {0, 0, 0}.
     */
    public static float[] getColor(String key) {
        float[] result = new float[3];
        if (key == null || key.equals("")) {
            return result;
        }

        String subKey;
        if (key.length() == 1) {
            // A one-character key is padded so that taking the last two characters cannot fail.
            key = "0" + key;
        }

        subKey = key.substring(key.length() - 2);
        int keyNum;

        try {
            keyNum = Integer.parseInt(subKey);
        } catch (Exception nfe) {
            return result;
        }

        // Key "21" gives section 2 ("#fa8c16"), and key "37" gives section 3 + 10 = 13.
        int section = keyNum / 10;
        if (keyNum % 10 >= 5) {
            section += 10;
        }

        String resultStandardColor16 = colors[section];

        // A keyNum % 5 of 0, 1 or 2 is dark with adjust 2, 1 or 0; a remainder of 3 or 4 is light
        // with adjust 1 or 2. For example, 21 % 5 = 1 gives dark with adjust 1.
        boolean dark = (keyNum % 5 + 3) <= 5;
        adjust = dark ? 5 - (keyNum % 5 + 3) : (keyNum % 5 - 2);

        HSV standardHSV = getRGBByString(resultStandardColor16).RGB2HSV();
        // RGB2HSV returns hue as a fraction of a full turn. It is scaled to degrees because
        // standard2derive compares it with 60 and 240 and wraps it at 360.
        HSV h = new HSV(standardHSV.H * 360, standardHSV.S, standardHSV.V);
        HSV colorHSV = h.standard2derive(adjust, dark);
        result[0] = colorHSV.H;
        result[1] = colorHSV.S;
        result[2] = colorHSV.V;
        return result;
    }

    private static RGB getRGBByString(String rgbValue) {
        RGB rgb = new RGB();
        // Character.getNumericValue maps 0-9 and a-f to 0-15, so each pair is read as two hex
        // digits of a "#rrggbb" string.
        rgb.red = Character.getNumericValue(rgbValue.charAt(1)) * 16 + Character.getNumericValue(rgbValue.charAt(2));
        rgb.green = Character.getNumericValue(rgbValue.charAt(3)) * 16 + Character.getNumericValue(rgbValue.charAt(4));
        rgb.blue = Character.getNumericValue(rgbValue.charAt(5)) * 16 + Character.getNumericValue(rgbValue.charAt(6));
        return rgb;
    }

    static class RGB {
        protected float red;
        protected float green;
        protected float blue;

        public RGB() {

        }

        /**
         * Divides the channels by 255 in place, so a second call on the same object would scale
         * them again. Hue uses sector offsets 0, 2 or 4 and is divided by 6 into [0, 1). A gray
         * color gets hue 0, and black gets saturation 0.
         */
        public HSV RGB2HSV() {
            float max_value = 0;
            float min_value = 0;
            float offset = 0;
            HSV hsv = new HSV();
            this.red = this.red / 255;
            this.blue = this.blue / 255;
            this.green = this.green / 255;
            max_value = Math.max(this.red, Math.max(this.blue, this.green));
            min_value = Math.min(this.red, Math.min(this.blue, this.green));

            hsv.V = max_value;
            offset = max_value - min_value;
            hsv.S = (max_value == 0.0f) ? 0.0f : (offset / max_value);

            if (max_value == min_value) {
                hsv.H = 0.0f;
            } else {
                if (max_value == this.red) {
                    hsv.H = (this.green - this.blue) / offset + (this.green < this.blue ? 6 : 0);
                } else if (max_value == this.blue) {
                    hsv.H = (this.red - this.green) / offset + 4;
                } else if (max_value == this.green) {
                    hsv.H = (this.blue - this.red) / offset + 2;
                }
            }
            hsv.H = hsv.H / 6;
            return hsv;
        }
    }

    static class HSV {
        protected float H;
        protected float S;
        protected float V;

        public HSV(float H, float S, float V) {
            this.H = H;
            this.S = S;
            this.V = V;
        }

        public HSV() {

        }

        /**
         * For key "21", the base color #fa8c16 has H 31.06, S 0.912 and V 0.980. The hue is
         * outside 60-240 and the variant is dark, so it becomes 33. Saturation becomes 0.912 -
         * 0.16 = 0.752, rounded to 0.75. Brightness becomes 0.98 + 0.05 = 1.03, capped at 1.0.
         */
        public HSV standard2derive(int adjust, boolean dark) {
            float h, s, v;
            HSV hsv = new HSV();

            h = this.H;
            // Hues from 60 to 240 rotate in the opposite direction to all other hues.
            if (h >= 60 && h <= 240) {
                float ro1 = (hueStep * adjust);
                if (dark) {
                    hsv.H = h - ro1;
                } else {
                    hsv.H = h + ro1;
                }
            } else {
                float ro1 = (hueStep * adjust);
                if (dark) {
                    hsv.H = h + ro1;
                } else {
                    hsv.H = h - ro1;
                }
            }
            // A single wrap is enough because the shift is only a few degrees.
            if (hsv.H < 0) {
                hsv.H += 360;
            } else if (hsv.H >= 360) {
                hsv.H -= 360;
            }
            hsv.H = Math.round(hsv.H);

            s = this.S;
            if (dark) {
                hsv.S = s - SATURATION_STEP1 * adjust;
            } else {
                // When adjust equals 4, a light variant gets one step of 0.16 instead of 4 × 0.05.
                if (adjust == LIGHT_COLOR_COUNT - 1) {
                    hsv.S = s + SATURATION_STEP1;
                } else {
                    hsv.S = s + SATURATION_STEP2 * adjust;
                }
            }

            if (hsv.S > 1) {
                hsv.S = 1;
            }
            if (dark && adjust == LIGHT_COLOR_COUNT && hsv.S > 0.1) {
                hsv.S = 0.1f;
            }
            // Saturation is floored at 0.06 after the cap, so no derived color is fully gray.
            if (hsv.S < 0.06) {
                hsv.S = 0.06f;
            }
            // Saturation is rounded to two decimals, half up.
            hsv.S = BigDecimal.valueOf(hsv.S).setScale(2, RoundingMode.HALF_UP).floatValue();

            v = this.V;
            if (dark) {
                hsv.V = v + BRIGHTNESS_STEP1 * adjust;
            } else {
                hsv.V = v - BRIGHTNESS_STEP2 * adjust;
            }

            // Brightness is only capped from above; a light variant can lower it by up to 0.3 with
            // no floor.
            if (hsv.V > 1) {
                hsv.V = 1;
            }
            hsv.V = BigDecimal.valueOf(hsv.V).setScale(2, RoundingMode.HALF_UP).floatValue();

            return hsv;
        }
    }
}
