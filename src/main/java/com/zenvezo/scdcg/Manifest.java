package com.zenvezo.scdcg;

/**
 * 权限声明类
 */
public final class Manifest { 

    public final static class permission {

        /**
         * Permission name built on the com.zenvezo.zabwz package prefix, not this class's
         * package.
         */
        public final static String TT_PANGOLIN = "com.zenvezo.zabwz.openadsdk.permission.TT_PANGOLIN";

    }

}
