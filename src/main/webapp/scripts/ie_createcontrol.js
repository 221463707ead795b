// Writes the applet's OBJECT element into the element with id divId (Internet Explorer).
// createControl(divId, classId, [codebase,] width, height, id, name, align, additionalHTML):
// the codebase (plug-in download page) may be left out; additionalHTML holds the PARAM elements
// and the text shown when the plug-in is missing.
function createControl(divId, classId, codebase, width, height, id, name, align, additionalHTML)
{
	if (arguments.length == 8)
	{
		additionalHTML = align;
		align = name;
		name = id;
		id = height;
		height = width;
		width = codebase;
		codebase = null;
	}
	var html = '<OBJECT classid="' + classId + '"';
	if (codebase != null)
	{
		html += ' codebase="' + codebase + '"';
	}
	html += ' WIDTH="' + width + '" HEIGHT="' + height + '" ID="' + id + '" NAME="' + name
		+ '" ALIGN="' + align + '">' + additionalHTML + '</OBJECT>';
	document.getElementById(divId).innerHTML = html;
}
