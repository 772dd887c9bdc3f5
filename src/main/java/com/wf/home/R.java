package com.wf.home;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int btnAdd = 2131361938;
        public static int btnChoose = 2131361941;
        public static int btnClose = 2131361942;
        public static int btnConfirm = 2131361943;
        public static int btnDelete = 2131361944;
        public static int btnEdit = 2131361946;
        public static int btnHighLiquid = 2131361948;
        public static int btnLowLiquid = 2131361949;
        public static int btnMenu = 2131361950;
        public static int btnOpen = 2131361952;
        public static int btnStop = 2131361957;
        public static int cgModel = 2131362076;
        public static int container = 2131362118;
        public static int controlLayout = 2131362126;
        public static int darkTubesTitle = 2131362139;
        public static int etDevice = 2131362226;
        public static int etHighLiquid = 2131362233;
        public static int etLowLiquid = 2131362240;
        public static int etName = 2131362243;
        public static int etScreenKey = 2131362254;
        public static int flowLayout = 2131362373;
        public static int flowList = 2131362374;
        public static int inverterLayout = 2131362522;
        public static int inverterList = 2131362523;
        public static int ivDelete = 2131362533;
        public static int ivEdit = 2131362535;
        public static int ivPipeArrow = 2131362544;
        public static int ivStatus = 2131362554;
        public static int layoutImage = 2131362569;
        public static int line = 2131362574;
        public static int line1 = 2131362575;
        public static int line2 = 2131362576;
        public static int line3 = 2131362577;
        public static int line4 = 2131362578;
        public static int liquidLayout = 2131362582;
        public static int liquidList = 2131362583;
        public static int main = 2131362617;
        public static int pipeLayout = 2131362782;
        public static int rbAuto = 2131362836;
        public static int rbManual = 2131362837;
        public static int recyclerView = 2131362846;
        public static int refreshView = 2131362850;
        public static int settingLayout = 2131362959;
        public static int sluiceTitle = 2131362975;
        public static int stateLayout = 2131363040;
        public static int statusLayout = 2131363062;
        public static int tag1 = 2131363092;
        public static int titleFlow = 2131363170;
        public static int titleInverter = 2131363171;
        public static int titleLayout = 2131363172;
        public static int titleLiquid = 2131363173;
        public static int tvContent = 2131363217;
        public static int tvDelete = 2131363221;
        public static int tvEdit = 2131363230;
        public static int tvFault = 2131363237;
        public static int tvName = 2131363262;
        public static int tvNumber = 2131363265;
        public static int tvPipeName = 2131363269;
        public static int tvStatus = 2131363285;
        public static int tvStatusTip = 2131363286;
        public static int tvTitle = 2131363300;
        public static int wellTitle = 2131363482;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_dark_tubes = 2131558458;
        public static int activity_sluice_control = 2131558506;
        public static int activity_well_pump = 2131558515;
        public static int custom_add_device_layout = 2131558525;
        public static int custom_device_list_layout = 2131558526;
        public static int custom_edit_layout = 2131558528;
        public static int item_dark_tubes_layout = 2131558581;
        public static int item_device_list_layout = 2131558582;
        public static int item_sluice_control_layout = 2131558589;
        public static int item_value_layout = 2131558594;
        public static int item_well_pump_layout = 2131558595;
    }
}
