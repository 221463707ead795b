package com.velvedex.topoviz.jsp;

import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import org.junit.Test;

public class AutoPartitionWizardWebTest {

    @Test
    public void theFirstStepOffersBothModesWithTheFirstChecked() throws Exception {
        String page = WebAppServer.get("/netview/pages/auto_partition_wizard_select.jsp");
        assertTrue(page, page.startsWith("200 ") && page.contains("/ncp_topoviz/netview/AutoPartitionWizard.do")
                && page.contains("<input type=\"radio\" name=\"mode\" value=\"0\" checked=\"checked\">")
                && page.contains("<input type=\"radio\" name=\"mode\" value=\"1\">"));
    }
}
