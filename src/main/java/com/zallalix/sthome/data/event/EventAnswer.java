package com.zallalix.sthome.data.event;

/**
 * A gateway's answer (CMD_CODE 11) to a command, parsed from its msg object; see
 * CoderUtils.getAnswerResult for what data_str1 and data_str2 hold.
 */
public class EventAnswer extends EventBus {
    private int CMD_CODE;
    private int msg_ID;
    private String data_str1;
    private String data_str2;

    public int getCMD_CODE() {
        return CMD_CODE;
    }

    public void setCMD_CODE(int CMD_CODE) {
        this.CMD_CODE = CMD_CODE;
    }

    public int getMsg_ID() {
        return msg_ID;
    }

    public void setMsg_ID(int msg_ID) {
        this.msg_ID = msg_ID;
    }

    public String getData_str1() {
        return data_str1;
    }

    public void setData_str1(String data_str1) {
        this.data_str1 = data_str1;
    }

    public String getData_str2() {
        return data_str2;
    }

    public void setData_str2(String data_str2) {
        this.data_str2 = data_str2;
    }
}
