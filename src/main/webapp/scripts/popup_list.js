// The popups' lists: the popup's action (the page's own address) answers its list with list=true,
// one item a line.

// Fills the select with the list; a list that cannot be had leaves it empty.
function loadList(select)
{
	var request = new XMLHttpRequest();
	request.onreadystatechange = function()
	{
		if (request.readyState == 4 && request.status == 200)
		{
			var lines = request.responseText.split(/\r?\n/);
			for (var i = 0; i < lines.length; i++)
			{
				if (lines[i] != "")
				{
					select.options[select.options.length] = new Option(lines[i], lines[i]);
				}
			}
			select.selectedIndex = 0;
		}
	};
	request.open("GET", location.pathname + location.search + (location.search ? "&" : "?") + "list=true", true);
	request.send(null);
}

// The chosen "table.field" of the select as [table, field], or null when none is chosen.
function tableAndField(select)
{
	var value = select.value;
	var dot = value.indexOf(".");
	return dot > 0 ? [value.substring(0, dot), value.substring(dot + 1)] : null;
}

// The applet of the page that opened this popup.
function openerApplet()
{
	return window.opener.document.getElementById("topoviz_applet");
}
